// Stand-in for the B4A runtime's JSONParser: reads JSON text (org.json) into Maps and Lists.
// Objects become Maps and arrays Lists; nested ones are the wrappers' own objects (Map.MyMap, java.util.List).
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        return toMap(new JSONObject(text));
    }

    public List NextArray() throws JSONException {
        return toList(new JSONArray(text));
    }

    private static Map toMap(JSONObject o) throws JSONException {
        Map m = new Map();
        m.Initialize();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            m.Put(k, value(o.get(k)));
        }
        return m;
    }

    private static List toList(JSONArray a) throws JSONException {
        List l = new List();
        l.Initialize();
        for (int i = 0; i < a.length(); i++)
            l.Add(value(a.get(i)));
        return l;
    }

    private static Object value(Object v) throws JSONException {
        if (v instanceof JSONObject)
            return toMap((JSONObject) v).getObject();
        if (v instanceof JSONArray)
            return toList((JSONArray) v).getObject();
        if (v == JSONObject.NULL)
            return null;
        return v;
    }
}
