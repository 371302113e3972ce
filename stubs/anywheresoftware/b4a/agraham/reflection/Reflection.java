/* Stands in for the generating tool's add-on library Reflection, which no registry serves:
 * written for this project from its callers. */
package anywheresoftware.b4a.agraham.reflection;

/** Calls methods of Target by name. */
public class Reflection {
    public Object Target;

    /** Calls the method that takes one parameter of the named type. */
    public Object RunMethod2(String method, String param, String type) throws Exception {
        return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, param);
    }
}
