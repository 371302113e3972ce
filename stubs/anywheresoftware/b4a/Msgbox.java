/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** Modal dialogs: shown, then the main thread's messages run until the dialog is answered. */
public class Msgbox {
    /** Set while the activity closes its dialog on pause: no new modal dialog is shown then. */
    public static boolean isDismissing;
    private static AlertDialog open;

    /** Closes the modal dialog that is open, which then answers CANCEL. */
    public static void dismiss(boolean closeModal) {
        if (closeModal && open != null) {
            isDismissing = true;
            open.dismiss();
        }
    }

    /** Shows the dialog with the buttons whose texts are not empty; returns the button pressed. */
    public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
        final int[] answer = {DialogInterface.BUTTON_NEUTRAL};
        if (isDismissing)
            return answer[0];
        DialogInterface.OnClickListener onClick = (dialog, which) -> answer[0] = which;
        if (!positive.isEmpty())
            builder.setPositiveButton(positive, onClick);
        if (!cancel.isEmpty())
            builder.setNeutralButton(cancel, onClick);
        if (!negative.isEmpty())
            builder.setNegativeButton(negative, onClick);
        AlertDialog dialog = builder.create();
        AlertDialog outer = open;
        open = dialog;
        dialog.show();
        runMessages(dialog::isShowing);
        open = outer;
        return answer[0];
    }

    /** Takes the main thread's messages one by one, as its looper does, while more is true. */
    public static void runMessages(BooleanSupplier more) {
        MessageQueue queue = Looper.myQueue();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (more.getAsBoolean()) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    return;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
