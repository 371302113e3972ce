/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a.objects;

import android.view.View;

/** Any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
