package sz.miledi;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts the app as a device starts it, and works its screen as a user does. */
class Screen {
    final ActivityController<main> controller;

    /** A new process: the app's statics as at its first start. */
    Screen() throws Exception {
        main.isFirst = true;
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        controller = Robolectric.buildActivity(main.class).setup();
        idle();
    }

    /** Lets the main thread run what is due, and the layout wait its few milliseconds. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String folder() {
        java.io.File folder = android.os.Environment.getExternalStorageDirectory();
        folder.mkdirs();
        return folder.getPath();
    }

    static main._tlistelem entry(String key, char mode, char comb, String value, String spec) {
        main._tlistelem e = new main._tlistelem();
        e.Key = key;
        e.Mode = mode;
        e.Comb = comb;
        e.Value = value;
        e.Spec = spec;
        return e;
    }

    /** Puts the entries in the app's list and shows them. */
    static void show(main._tlistelem... entries) throws Exception {
        for (main._tlistelem e : entries)
            main._kvslist.Add(e);
        main._setmainlist();
    }

    /** The rows that the list shows. */
    static java.util.List<Object> rows() {
        java.util.List<Object> rows = new java.util.ArrayList<Object>();
        for (int i = 0; i < app()._mainlist.getSize(); i++)
            rows.add(app()._mainlist.GetItem(i));
        return rows;
    }

    /** The entries in the app's list, one "key|mode|comb|value|spec" each. */
    static java.util.List<String> entries() {
        java.util.List<String> all = new java.util.ArrayList<String>();
        for (int i = 0; i < main._kvslist.getSize(); i++) {
            main._tlistelem e = (main._tlistelem) main._kvslist.Get(i);
            all.add(e.Key + "|" + e.Mode + "|" + (e.Comb == 0 ? "" : String.valueOf(e.Comb)) + "|" + e.Value + "|" + e.Spec);
        }
        return all;
    }

    static main app() {
        return main.mostCurrent;
    }

    static void click(ViewWrapper<?> view) {
        view.getObject().performClick();
    }

    /** Picks the row as a user does. */
    static void pick(int row) {
        app()._mainlist.getObject().performItemClick(null, row, row);
    }

    static void type(TextViewWrapper<?> edit, String text) {
        edit.getObject().setText(text);
    }

    static String text(TextViewWrapper<?> view) {
        return view.getObject().getText().toString();
    }

    static MenuItem menuItem(String title) {
        Menu menu = shadowOf(app()).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().toString().equals(title))
                return menu.getItem(i);
        throw new AssertionError("no menu item " + title);
    }

    /** Chooses the menu item as a user does. */
    static void menu(String title) throws Exception {
        MenuItem item = menuItem(title);
        item.getClass().getMethod("invoke").invoke(item);
    }

    /**
     * Queues the user's answer to the modal dialog that the next step opens: a name typed, then a button;
     * then queues the answers to the dialogs that come after it.
     */
    static void answer(String name, int button, Runnable... next) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            if (name != null)
                firstEdit(dialog.getWindow().getDecorView()).setText(name);
            dialog.getButton(button).performClick();
            for (Runnable answer : next)
                answer.run();
        });
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = firstEdit(((ViewGroup) view).getChildAt(i));
            if (edit != null)
                return edit;
        }
        return null;
    }
}
