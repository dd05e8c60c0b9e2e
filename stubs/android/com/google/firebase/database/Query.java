// Stand-in for Firebase Realtime Database (com.google.firebase.database), written from the app's callers:
// an in-process tree that stores what the app writes and tells its listeners.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A location, optionally ordered by a child's value and cut to the last children. */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final Integer limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Integer limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
    }

    /**
     * A second orderByChild call silently replaces the first here, where the real client throws.
     */
    public Query orderByChild(String childKey) {
        return new Query(database, path, childKey, limitToLast);
    }

    /**
     * Any limit is taken as given and a repeated call replaces the last one, whereas the real
     * client throws for a limit below one or a limit set twice.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.add(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.add(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.add(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.remove(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    boolean isDefault() {
        return orderByChild == null && limitToLast == null;
    }

    boolean sameSpec(Query other) {
        return Objects.equals(orderByChild, other.orderByChild) && Objects.equals(limitToLast, other.limitToLast);
    }

    /** The data this query sees: the whole value, or its chosen children in order. */
    Object evaluate() {
        Object value = database.read(path);
        if (isDefault() || !(value instanceof Map)) {
            return value;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            children.add(new java.util.AbstractMap.SimpleEntry<>((String) e.getKey(), e.getValue()));
        }
        if (orderByChild != null) {
            children.sort((a, b) -> {
                int byValue = compareValues(childValue(a.getValue()), childValue(b.getValue()));
                return byValue != 0 ? byValue : Values.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        int from = limitToLast == null ? 0 : Math.max(0, children.size() - limitToLast);
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children.subList(from, children.size())) {
            result.put(e.getKey(), e.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    private Object childValue(Object node) {
        return Values.walk(node, List.of(orderByChild.split("/")));
    }

    /** Missing values first, then false, true, numbers, text and nodes with children. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (Boolean.FALSE.equals(v)) return 1;
        if (Boolean.TRUE.equals(v)) return 2;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
