/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/** One per process and one per activity; events reach the subs of the process BA's module. */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    private HashMap<String, Method> htSubs;
    private boolean activityPaused = true;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        activity = context instanceof Activity ? (Activity) context : null;
        applicationContext = context.getApplicationContext();
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
    }

    private BA subsOwner() {
        return processBA == null ? this : processBA;
    }

    /** Registers the module's static subs (_name) under their lower-case names. */
    public void loadHtSubs(Class<?> module) {
        htSubs = new HashMap<String, Method>();
        for (Method m : module.getDeclaredMethods())
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean subExists(String sub) {
        return subsOwner().htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named event with the params and returns its result; null when there is none. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        BA owner = subsOwner();
        Method sub = owner.htSubs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (owner.activityPaused && !allowDuringPause)
            return null;
        try {
            return sub.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the sub named hook, if the module has one; true when it handled the call. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return subExists(hook) && Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
    }

    public void setActivityPaused(boolean paused) {
        subsOwner().activityPaused = paused;
    }

    /** This runtime has no debugging shell. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** Nothing in this app starts an activity for a result, so a result is only logged. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogInfo("Activity result " + resultCode + " for request " + requestCode + " has no receiver.");
    }

    /** Logs an exception that the app's code caught. */
    public void setLastException(Exception e) {
        Log.w("B4A", "Caught: " + e);
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    /** The first character; an empty string gives '\0'. */
    public static char ObjectToChar(Object o) {
        String s = String.valueOf(o);
        return s.isEmpty() ? '\0' : s.charAt(0);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** Whole numbers without a decimal point. */
    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    /** The index of the first value equal to o, else -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (values[i].equals(o))
                return i;
        return -1;
    }

    /** The public fields of a type, as [Name=value, ...]. */
    public static String TypeToString(Object o, boolean includeClassName) {
        StringBuilder sb = new StringBuilder(includeClassName ? o.getClass().getSimpleName() : "").append('[');
        for (Field f : o.getClass().getFields()) {
            try {
                sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ", ").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
