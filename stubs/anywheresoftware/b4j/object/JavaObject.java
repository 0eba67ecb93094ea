// Stand-in for the B4A JavaObject library: calls Java methods, constructors and fields by name through reflection,
// and makes interface instances whose calls become events of a module.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** A class by its name; nested classes may be written with dots (android.os.Build.VERSION). */
    static Class<?> classForName(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** Wraps the class itself: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classForName(className));
        return this;
    }

    /** The module's context: its activity when it has one visible, else its service or the application. */
    public JavaObject InitializeContext(BA ba) {
        Object c = ba.activity;
        if (c == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            c = ba.sharedProcessBA.activityBA.get().activity;
        setObject(c != null ? c : ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        for (Constructor<?> c : classForName(className).getConstructors()) {
            if (fits(c.getParameterTypes(), args)) {
                setObject(invoke(c, args));
                return this;
            }
        }
        throw new NoSuchMethodException("No constructor of " + className + " takes these " + args.length + " arguments.");
    }

    private static Object invoke(Constructor<?> c, Object[] args) throws Exception {
        try {
            return c.newInstance(args);
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    private static Exception cause(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Exception)
            return (Exception) t;
        throw (Error) t;
    }

    private boolean isStatic() {
        return getObject() instanceof Class;
    }

    private Class<?> targetClass() {
        return isStatic() ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object RunMethod(String method, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        Method m = findMethod(targetClass(), method, args, isStatic());
        if (m == null && isStatic())
            m = findMethod(Class.class, method, args, false);
        if (m == null)
            throw new NoSuchMethodException(targetClass().getName() + "." + method + " with " + args.length + " arguments");
        args = args.clone();
        for (int i = 0; i < args.length; i++)
            if (m.getParameterTypes()[i].isEnum() && args[i] instanceof String) // an enum is given by its name
                args[i] = Enum.valueOf(m.getParameterTypes()[i].asSubclass(Enum.class), (String) args[i]);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), args);
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, params));
        return jo;
    }

    public Object GetField(String field) throws Exception {
        return findField(targetClass(), field).get(isStatic() ? null : getObject());
    }

    /** An instance of the interface whose every call raises <eventName>_event(MethodName, Args) on ba later, from the main looper, and returns the default value. */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultReturnValue) throws ClassNotFoundException {
        Class<?> cls = classForName(interfaceName);
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[] {cls}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if (method.getName().equals("equals"))
                        return proxy == args[0];
                    if (method.getName().equals("hashCode"))
                        return System.identityHashCode(proxy);
                    return "JavaObject event " + event;
                }
                Object[] eventArgs = new Object[] {method.getName(), args == null ? new Object[0] : args};
                ba.raiseEventFromUI(proxy, event, eventArgs);
                return defaultReturnValue;
            }
        });
    }

    private static Method findMethod(Class<?> cls, String name, Object[] args, boolean staticOnly) {
        ArrayList<Method> candidates = new ArrayList<Method>();
        for (Method m : cls.getMethods())
            candidates.add(m);
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                candidates.add(m);
        for (Method m : candidates) {
            if (m.getName().equals(name) && (!staticOnly || Modifier.isStatic(m.getModifiers())) && fits(m.getParameterTypes(), args)) {
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(cls.getName() + "." + name);
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]) && !(t.isEnum() && args[i] instanceof String))
                return false;
        }
        return true;
    }

    private static Class<?> boxed(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == float.class) return Float.class;
        if (p == double.class) return Double.class;
        if (p == boolean.class) return Boolean.class;
        if (p == char.class) return Character.class;
        if (p == byte.class) return Byte.class;
        if (p == short.class) return Short.class;
        return Void.class;
    }
}
