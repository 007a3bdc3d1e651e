// Stand-in for Firebase's Firestore client: turns objects into stored fields and back, through
// their getters and setters (or public fields), as Firestore maps custom classes.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

final class Mapper {

    private Mapper() {}

    static Map<String, Object> toMap(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
                // Keys become strings through String.valueOf in this stub, whereas Firestore
                // throws for a map whose keys are not strings.
                map.put(String.valueOf(e.getKey()), storedValue(e.getValue()));
            }
            return map;
        }
        try {
            for (Method m : data.getClass().getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                        || m.getDeclaringClass() == Object.class) continue;
                String name = m.getName();
                String property = null;
                if (name.startsWith("get") && name.length() > 3) property = name.substring(3);
                else if (name.startsWith("is") && name.length() > 2
                        && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                    property = name.substring(2);
                }
                if (property == null) continue;
                map.put(Character.toLowerCase(property.charAt(0)) + property.substring(1),
                        storedValue(m.invoke(data)));
            }
            for (Field f : data.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                map.put(f.getName(), storedValue(f.get(data)));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + data.getClass().getName(), e);
        }
        return map;
    }

    /** Firestore keeps every whole number as a Long and every other number as a Double. */
    static Object storedValue(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) return ((Float) value).doubleValue();
        // Anything else, a nested custom object included, is stored as it stands in this stub,
        // whereas Firestore maps such an object into a nested map of its properties.
        return value;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String setter = "set" + Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
                boolean done = false;
                for (Method m : valueType.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                        Object value = convert(e.getValue(), m.getParameterTypes()[0]);
                        if (value != null || !m.getParameterTypes()[0].isPrimitive()) m.invoke(object, value);
                        done = true;
                        break;
                    }
                }
                if (!done) {
                    try {
                        Field f = valueType.getField(e.getKey());
                        Object value = convert(e.getValue(), f.getType());
                        if (value != null || !f.getType().isPrimitive()) f.set(object, value);
                    } catch (NoSuchFieldException ignored) {
                        // Firestore skips stored fields the class has no property for.
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize to " + valueType.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == long.class || type == Long.class) return n.longValue();
        // A long outside the int range is silently cut down in this stub, whereas Firestore throws
        // when the number does not fit in 32 bits.
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        return value;
    }
}
