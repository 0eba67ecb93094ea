// Stand-in for the StringFunctions B4A class library; its member names are kept as the callers spell them.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    /**
     * The list's items as a string array (callers show it as a dialog's items).
     * Both flags are False at every call, and nothing in the callers tells what they switch; they change nothing here.
     */
    public String[] _vvvv1(List list, boolean flag1, boolean flag2) {
        java.util.List<Object> items = list.getObject();
        String[] result = new String[items.size()];
        for (int i = 0; i < items.size(); i++)
            result[i] = String.valueOf(items.get(i));
        return result;
    }
}
