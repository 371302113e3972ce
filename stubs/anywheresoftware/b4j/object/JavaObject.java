/* Stands in for the generating tool's add-on library JavaObject, which no registry serves:
 * written for this project from its callers. */
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Calls public methods of the object by name. */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Calls the public method of that name that takes as many arguments; boxed numbers are unboxed. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        int count = args == null ? 0 : args.length;
        for (Method m : getObject().getClass().getMethods())
            if (m.getName().equals(method) && m.getParameterTypes().length == count)
                return m.invoke(getObject(), args);
        throw new NoSuchMethodException(method);
    }
}
