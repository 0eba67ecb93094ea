// Stand-in for agraham's Reflection library: Java reflection on the object in Target.
// Types are named as in that library: "java.lang.int", "java.lang.float", "java.lang.boolean" for primitives,
// or a class name; string arguments are turned into the named primitive.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/**
 * Looks up fields and methods by name on Target's class and then up its superclasses, making each
 * one accessible; SetField, RunMethod2 and RunMethod3 turn their string arguments into the named
 * type first, where an int or long is parsed as a double and cut down, so "2.9" gives 2, and an
 * exception thrown by the called method is thrown again without its InvocationTargetException
 * wrapper.
 */
public class Reflection {
    public Object Target;

    /** The activity of the module: the BA's own, or the one its process shows. */
    public Object GetActivity(BA ba) {
        Activity a = ba.activity;
        if (a == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            a = ba.sharedProcessBA.activityBA.get().activity;
        return a;
    }

    /** A new instance made by the class's no-argument constructor. */
    public Object CreateObject(String className) throws Exception {
        Constructor<?> c = Class.forName(className).getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    public Object GetField(String name) throws Exception {
        return field(Target.getClass(), name).get(Target);
    }

    public void SetField(String name, String value, String type) throws Exception {
        field(Target.getClass(), name).set(Target, convert(value, typeOf(type)));
    }

    public Object GetStaticField(String className, String name) throws Exception {
        return field(Class.forName(className), name).get(null);
    }

    public Object RunMethod(String name) throws Exception {
        return invoke(Target.getClass(), Target, name, new Object[0], new Class<?>[0]);
    }

    public Object RunMethod2(String name, String arg, String type) throws Exception {
        Class<?> t = typeOf(type);
        return invoke(Target.getClass(), Target, name, new Object[]{convert(arg, t)}, new Class<?>[]{t});
    }

    public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> t1 = typeOf(type1), t2 = typeOf(type2);
        return invoke(Target.getClass(), Target, name, new Object[]{convert(arg1, t1), convert(arg2, t2)}, new Class<?>[]{t1, t2});
    }

    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass(), Target, name, args, typesOf(types));
    }

    public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className), null, name, args == null ? new Object[0] : args, typesOf(types));
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name + " in " + cls.getName());
    }

    private static Object invoke(Class<?> cls, Object target, String name, Object[] args, Class<?>[] types) throws Exception {
        Method m = null;
        for (Class<?> c = cls; c != null && m == null; c = c.getSuperclass()) {
            try {
                m = c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        if (m == null)
            throw new NoSuchMethodException(name + " in " + cls.getName());
        m.setAccessible(true);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
        }
    }

    private static Class<?>[] typesOf(String[] names) throws ClassNotFoundException {
        if (names == null)
            return new Class<?>[0];
        Class<?>[] types = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++)
            types[i] = typeOf(names[i]);
        return types;
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(name);
        }
    }

    private static Object convert(String value, Class<?> type) {
        if (type == int.class) return (int) Double.parseDouble(value);
        if (type == long.class) return (long) Double.parseDouble(value);
        if (type == float.class) return Float.parseFloat(value);
        if (type == double.class) return Double.parseDouble(value);
        if (type == boolean.class) return Boolean.parseBoolean(value);
        if (type == short.class) return Short.parseShort(value);
        if (type == byte.class) return Byte.parseByte(value);
        if (type == char.class) return value.charAt(0);
        return value;
    }
}
