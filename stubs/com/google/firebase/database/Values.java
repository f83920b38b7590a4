// Part of the in-memory stand-in for Firebase Realtime Database (see FirebaseDatabase.java): the
// tree's values (Map, String, Boolean, Long, Double), paths, and the conversions getValue(Class) makes.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike the real SDK, paths and keys are not checked for characters Firebase forbids, and only
 * maps, strings, booleans and numbers can be written, where the real SDK also takes lists and
 * plain objects.
 */
final class Values {
    private Values() {
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return Collections.unmodifiableList(segments);
    }

    static List<String> join(List<String> path, String child) {
        List<String> joined = new ArrayList<>(path);
        joined.addAll(split(child));
        return Collections.unmodifiableList(joined);
    }

    static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    static Object getAt(Object node, List<String> path, int from) {
        for (int i = from; i < path.size() && node != null; i++) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(path.get(i)) : null;
        }
        return node;
    }

    /** Returns the node with value put at path; a null or empty map removes the entry. */
    @SuppressWarnings("unchecked")
    static Object setAt(Object node, List<String> path, int from, Object value) {
        if (from == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>();
        Object child = setAt(map.get(path.get(from)), path, from + 1, value);
        if (child == null) {
            map.remove(path.get(from));
        } else {
            map.put(path.get(from), child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Turns a written value into the tree's types; ServerValue.TIMESTAMP becomes now. */
    static Object normalize(Object value, long now) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<?, ?> source = (Map<?, ?>) value;
            if (source.equals(ServerValue.TIMESTAMP)) {
                return now;
            }
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : source.entrySet()) {
                Object child = normalize(entry.getValue(), now);
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        throw new IllegalArgumentException("Values of type " + value.getClass().getName() + " can't be stored");
    }

    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            if (value instanceof Number) {
                double number = ((Number) value).doubleValue();
                if (number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                    return (T) Integer.valueOf(((Number) value).intValue());
                }
            }
        } else if (type == Boolean.class || type == Boolean.TYPE) {
            if (value instanceof Boolean) {
                return (T) value;
            }
        } else if (type == String.class) {
            if (value instanceof String) {
                return (T) value;
            }
        }
        // getValue converts only to Integer, Boolean and String here and throws for any other
        // class, while the real SDK also converts to Long, Double, Map and plain objects.
        throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }
}
