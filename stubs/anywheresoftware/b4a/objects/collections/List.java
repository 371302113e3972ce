/* Stands in for the generating tool's runtime library (anywheresoftware.b4a), which no registry
 * serves: written for this project from its callers, doing the work on Android's own classes. */
package anywheresoftware.b4a.objects.collections;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** A list of objects; Initialize gives it a new, empty store. */
public class List {
    private ArrayList<Object> list;

    public void Initialize() {
        list = new ArrayList<Object>();
    }

    public void Add(Object item) {
        list.add(item);
    }

    public Object Get(int index) {
        return list.get(index);
    }

    public void Set(int index, Object item) {
        list.set(index, item);
    }

    public void RemoveAt(int index) {
        list.remove(index);
    }

    public void Clear() {
        list.clear();
    }

    public int getSize() {
        return list.size();
    }

    /** Sorts by the public field of that name, keeping the order of equal items. */
    public void SortType(String fieldName, boolean ascending) {
        sortBy(fieldName, ascending, false);
    }

    public void SortTypeCaseInsensitive(String fieldName, boolean ascending) {
        sortBy(fieldName, ascending, true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void sortBy(String fieldName, boolean ascending, boolean ignoreCase) {
        Comparator<Object> byField = (a, b) -> {
            try {
                Field f = a.getClass().getField(fieldName);
                Object x = f.get(a), y = f.get(b);
                return ignoreCase ? String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(x), String.valueOf(y))
                        : ((Comparable) x).compareTo(y);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        };
        Collections.sort(list, ascending ? byField : byField.reversed());
    }
}
