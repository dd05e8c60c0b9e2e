// Stand-in for Firebase Realtime Database (com.google.firebase.database), written from the app's callers:
// an in-process tree that stores what the app writes and tells its listeners.
package com.google.firebase.database;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns app objects into the stored form (sorted maps, Long, Double, Boolean, String; no empty
 * nodes) and back. Objects are mapped by their fields; fields marked {@link Exclude} are skipped.
 */
final class Values {
    /** Keys that are 32-bit integers come first in numeric order, then the others as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Exclude.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    private Values() {
    }

    private static Integer asInt(String key) {
        try {
            return key.matches("-?\\d{1,10}") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Object toPlain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
        }
        if (o instanceof Character || o instanceof Enum) return o.toString();
        if (o instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) o;
            // This stub fills in the current time of this device's clock at the moment of writing,
            // not the server's time.
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return System.currentTimeMillis();
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object value = toPlain(e.getValue());
                // Keys of any type are turned into text here, whereas the real mapper rejects maps
                // whose keys are not strings.
                if (value != null) node.put(String.valueOf(e.getKey()), value);
            }
            return node.isEmpty() ? null : node;
        }
        // Arrays are stored like lists here, while the real mapper refuses arrays.
        if (o instanceof Collection || o.getClass().isArray()) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            int n = o instanceof Collection ? ((Collection<?>) o).size() : Array.getLength(o);
            Iterator<?> it = o instanceof Collection ? ((Collection<?>) o).iterator() : null;
            for (int i = 0; i < n; i++) {
                Object value = toPlain(it != null ? it.next() : Array.get(o, i));
                if (value != null) node.put(String.valueOf(i), value);
            }
            return node.isEmpty() ? null : node;
        }
        // Gson maps every field, private ones included, and never calls getters, whereas the real
        // mapper uses public fields and getters.
        return toPlain(fromJson(GSON.toJsonTree(o)));
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString();
        }
        if (e.isJsonArray()) {
            List<Object> list = new java.util.ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(fromJson(item));
            return list;
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            map.put(entry.getKey(), fromJson(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromPlain(Object value, Class<T> type) {
        if (value == null) return null;
        if (type == Object.class || type.isInstance(value)) return (T) value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class || type == long.class) return (T) Long.valueOf(n.longValue());
            // A number outside the 32-bit range is truncated here, where the real mapper throws.
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(n.intValue());
            if (type == Double.class || type == double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Float.class || type == float.class) return (T) Float.valueOf(n.floatValue());
        }
        if (type == Boolean.class || type == boolean.class || type == String.class || Number.class.isAssignableFrom(type)
                || !(value instanceof Map)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + type.getName());
        }
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }

    /** The value at a path below a node, or null. */
    static Object walk(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A copy of the node with the value set at the path (null removes it, and emptied parents with it). */
    static Object with(Object node, List<String> path, int from, Object value) {
        if (from == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) copy.put((String) e.getKey(), e.getValue());
        }
        Object child = with(copy.get(path.get(from)), path, from + 1, value);
        if (child == null) {
            copy.remove(path.get(from));
        } else {
            copy.put(path.get(from), child);
        }
        return copy.isEmpty() ? null : copy;
    }
}
