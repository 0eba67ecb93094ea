// Stand-in for the B4A runtime's B4AException: the wrapped exception that LastException and application_error give.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Throwable> {
    /** The exception's message, or its text when it has none. */
    public String getMessage() {
        Throwable t = getObject();
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }
}
