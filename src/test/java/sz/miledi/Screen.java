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

    static main app() {
        return main.mostCurrent;
    }

    static void click(ViewWrapper<?> view) {
        view.getObject().performClick();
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

    /** Queues the user's answer to the modal dialog that the next step opens: a name typed, then a button. */
    static void answer(String name, int button) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            if (name != null)
                firstEdit(dialog.getWindow().getDecorView()).setText(name);
            dialog.getButton(button).performClick();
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
