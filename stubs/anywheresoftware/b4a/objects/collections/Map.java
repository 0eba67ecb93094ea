// Stand-in for the B4A runtime's Map: an insertion-ordered map.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;
import java.util.Map.Entry;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    /** The map object that a Map wraps and that parsers hand out. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public int getSize() {
        return getObject().size();
    }

    private Entry<Object, Object> entry(int index) {
        int i = 0;
        for (Entry<Object, Object> e : getObject().entrySet()) {
            if (i++ == index)
                return e;
        }
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + getSize());
    }

    public Object GetKeyAt(int index) {
        return entry(index).getKey();
    }

    public Object GetValueAt(int index) {
        return entry(index).getValue();
    }
}
