/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item: its title and icon, whether it goes on the action bar, the event it raises. */
public class B4AMenuItem {
    public final String title;
    public final Drawable drawable;
    public final boolean addToBar;
    public final String eventName;

    public B4AMenuItem(String title, Drawable drawable, boolean addToBar, String eventName) {
        this.title = title;
        this.drawable = drawable;
        this.addToBar = addToBar;
        this.eventName = eventName;
    }
}
