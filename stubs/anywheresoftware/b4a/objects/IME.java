/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** The soft keyboard. */
public class IME {
    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void ShowKeyboard(EditText edit) {
        edit.requestFocus();
        manager(edit.getContext()).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    public void HideKeyboard(BA ba) {
        manager(ba.context).hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
    }
}
