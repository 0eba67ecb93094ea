// Stand-in for the B4A runtime's Map: an insertion-ordered map.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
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

    public Object GetDefault(Object key, Object defaultValue) {
        java.util.Map<Object, Object> m = getObject();
        return m.containsKey(key) ? m.get(key) : defaultValue;
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public Object Remove(Object key) {
        return getObject().remove(key);
    }

    public void Clear() {
        getObject().clear();
    }

    public List Keys() {
        return list(getObject().keySet());
    }

    public List Values() {
        return list(getObject().values());
    }

    private static List list(java.util.Collection<Object> items) {
        List l = new List();
        l.setObject(new ArrayList<Object>(items));
        return l;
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
