/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a;

/** The activity that takes the menu items of ActivityWrapper.AddMenuItem. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
