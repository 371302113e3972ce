/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The activity's own layout. A touch raises eventname_touch(action, x, y). */
public class ActivityWrapper extends PanelWrapper {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        init(ba, eventName, (BALayout) ba.vg);
        getObject().setOnTouchListener((v, e) -> {
            raise("_touch", e.getAction(), e.getX(), e.getY());
            return true;
        });
    }

    /** Adds an options menu item that raises eventname_click. */
    public void AddMenuItem(String title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, false, eventName));
    }

    public void setTitle(String title) {
        ba.activity.setTitle(title);
    }
}
