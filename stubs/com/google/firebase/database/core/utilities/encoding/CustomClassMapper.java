// Stands in for the Realtime Database's core.utilities.encoding.CustomClassMapper: model objects to plain maps (getters, public fields) and back (setters, fields).
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class CustomClassMapper {

    /** A node value (Map or String/Long/Double/Boolean) as an instance of clazz. */
    @SuppressWarnings("unchecked")
    public static <T> T convertToCustomClass(Object value, Class<T> clazz) { return (T) convert(value, clazz); }

    /** Whole numbers as Long, maps and models as maps without nulls (null when empty). */
    public static Object convertToPlainJavaTypes(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) && Math.abs(d) <= Long.MAX_VALUE ? (Object) (long) d : (Object) d;
        }
        if (o instanceof Character || o instanceof Enum) return o.toString();
        Map<String, Object> out = new LinkedHashMap<>();
        if (o instanceof Map) {
            // Keys of any type become strings here, while Firebase's mapper refuses maps with
            // non-string keys.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) put(out, String.valueOf(e.getKey()), convertToPlainJavaTypes(e.getValue()));
        } else if (o instanceof Collection) {
            int i = 0;
            for (Object v : (Collection<?>) o) put(out, String.valueOf(i++), convertToPlainJavaTypes(v));
        } else {
            try {
                // Annotations such as @Exclude and @PropertyName are ignored here, unlike
                // Firebase's mapper.
                for (Field f : o.getClass().getFields())
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) put(out, f.getName(), convertToPlainJavaTypes(f.get(o)));
                for (Method m : o.getClass().getMethods()) {
                    String name = property(m.getName(), m.getName().startsWith("is") ? "is" : "get");
                    if (name != null && m.getParameterCount() == 0 && m.getReturnType() != void.class
                            && !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class) {
                        out.keySet().removeIf(k -> k.equalsIgnoreCase(name));
                        put(out, name, convertToPlainJavaTypes(m.invoke(o)));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize " + o.getClass().getName(), e);
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(Map<String, Object> out, String key, Object value) { if (value != null) out.put(key, value); }

    /** getPname -> pname, getURL -> url: the prefix goes and the leading capitals are lowered. */
    private static String property(String method, String prefix) {
        if (!method.startsWith(prefix) || method.length() == prefix.length()) return null;
        char[] c = method.substring(prefix.length()).toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    private static Object convert(Object v, Class<?> c) {
        if (v == null) return null;
        if (c.isPrimitive()) c = box(c);
        if (c == Object.class) return v;
        if (c == String.class) {
            if (v instanceof Map) throw fail(v, c);
            // Numbers and booleans turn into their text here; Firebase's mapper throws when a
            // non-string is read as a String.
            return v.toString();
        }
        if (Number.class.isAssignableFrom(c)) {
            Number n;
            // A numeric string is parsed into a number here, while Firebase's mapper refuses a
            // string where a number is expected.
            if (v instanceof Number) n = (Number) v;
            else try { n = Double.parseDouble(v.toString()); } catch (NumberFormatException e) { throw fail(v, c); }
            if (c == Long.class) return n.longValue();
            // Values outside the int range are cut down here instead of raising an error as
            // Firebase's mapper does.
            if (c == Integer.class) return n.intValue();
            if (c == Double.class) return n.doubleValue();
            if (c == Float.class) return n.floatValue();
            if (c == Short.class) return n.shortValue();
            if (c == Byte.class) return n.byteValue();
            return n;
        }
        if (c == Boolean.class) {
            if (v instanceof Boolean) return v;
            // The strings "true" and "false" are accepted here; Firebase's mapper takes only a
            // Boolean.
            if ("true".equals(v) || "false".equals(v)) return Boolean.valueOf((String) v);
            throw fail(v, c);
        }
        if (Map.class.isAssignableFrom(c)) {
            if (!(v instanceof Map)) throw fail(v, c);
            return new HashMap<>((Map<?, ?>) v);
        }
        if (!(v instanceof Map)) throw fail(v, c);
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) setProperty(bean, (String) e.getKey(), e.getValue());
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + c.getName() + " cannot be made from the database value", e);
        }
    }

    /** By a public setter (names compared without case, as Firebase does), else by a field of that name. */
    private static void setProperty(Object bean, String key, Object value) throws ReflectiveOperationException {
        String lower = key.toLowerCase(Locale.US);
        for (Method m : bean.getClass().getMethods()) {
            String name = property(m.getName(), "set");
            if (name != null && name.toLowerCase(Locale.US).equals(lower) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                m.invoke(bean, convert(value, m.getParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> k = bean.getClass(); k != null && k != Object.class; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields())
                if (f.getName().toLowerCase(Locale.US).equals(lower) && !Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(bean, convert(value, f.getType()));
                    return;
                }
    }

    private static Class<?> box(Class<?> c) {
        if (c == long.class) return Long.class;
        if (c == int.class) return Integer.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    private static RuntimeException fail(Object v, Class<?> c) {
        return new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to " + c.getSimpleName());
    }
}
