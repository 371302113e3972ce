/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a;

/** Holds the Android object that a wrapper stands for. */
public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(object);
        return wrapper;
    }
}
