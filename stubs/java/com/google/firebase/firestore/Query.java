// Stand-in for Firebase's Firestore client: an ordered query over a collection of the in-memory
// store, with orderBy, endBefore and limitToLast.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final DocumentSnapshot endBefore;
    private final Long limitToLast;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), null, null);
    }

    private Query(FirebaseFirestore firestore, String path, List<String> orderFields,
            List<Direction> orderDirections, DocumentSnapshot endBefore, Long limitToLast) {
        this.firestore = firestore;
        this.path = path;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.endBefore = endBefore;
        this.limitToLast = limitToLast;
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, path, fields, directions, endBefore, limitToLast);
    }

    /** Keeps the documents that come before this one in the query's order. */
    public Query endBefore(DocumentSnapshot snapshot) {
        return new Query(firestore, path, orderFields, orderDirections, snapshot, limitToLast);
    }

    /** Keeps the last documents of the query's order. */
    public Query limitToLast(long limit) {
        return new Query(firestore, path, orderFields, orderDirections, endBefore, limit);
    }

    /**
     * The listener gets the current result with every document ADDED, then after each write that
     * changes the result the documents REMOVED, ADDED and MODIFIED since the last one, with their
     * index in the new result; events come on the main thread.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        final boolean[] active = {true};
        final Map<String, Map<String, Object>> last = new HashMap<>();
        final boolean[] first = {true};
        Runnable watcher = () -> {
            List<DocumentSnapshot> result = run();
            List<DocumentChange> changes = new ArrayList<>();
            Map<String, Map<String, Object>> now = new HashMap<>();
            for (DocumentSnapshot doc : result) now.put(doc.reference.id, doc.data);
            for (Map.Entry<String, Map<String, Object>> old : last.entrySet()) {
                if (!now.containsKey(old.getKey())) {
                    changes.add(new DocumentChange(DocumentChange.Type.REMOVED,
                            new DocumentSnapshot(new DocumentReference(firestore, path, old.getKey()),
                                    old.getValue()), -1));
                }
            }
            for (int i = 0; i < result.size(); i++) {
                DocumentSnapshot doc = result.get(i);
                Map<String, Object> before = last.get(doc.reference.id);
                if (before == null) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc, i));
                } else if (!before.equals(doc.data)) {
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc, i));
                }
            }
            if (changes.isEmpty() && !first[0]) return;
            first[0] = false;
            last.clear();
            last.putAll(now);
            QuerySnapshot snapshot = new QuerySnapshot(changes);
            firestore.deliver(() -> {
                if (active[0]) listener.onEvent(snapshot, null);
            });
        };
        synchronized (firestore) {
            firestore.watchers.add(watcher);
            watcher.run();
        }
        return () -> {
            active[0] = false;
            firestore.watchers.remove(watcher);
        };
    }

    List<DocumentSnapshot> run() {
        List<DocumentSnapshot> docs = firestore.documents(path);
        Comparator<DocumentSnapshot> order = (a, b) -> compare(a, b);
        docs.sort(order);
        if (endBefore != null) {
            List<DocumentSnapshot> before = new ArrayList<>();
            for (DocumentSnapshot doc : docs) if (order.compare(doc, endBefore) < 0) before.add(doc);
            docs = before;
        }
        if (limitToLast != null && docs.size() > limitToLast) {
            docs = new ArrayList<>(docs.subList((int) (docs.size() - limitToLast), docs.size()));
        }
        return docs;
    }

    /** By each orderBy field, then by document id in the direction of the last one. */
    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        Direction direction = Direction.ASCENDING;
        for (int i = 0; i < orderFields.size(); i++) {
            direction = orderDirections.get(i);
            int c = compareValues(value(a, orderFields.get(i)), value(b, orderFields.get(i)));
            if (c != 0) return direction == Direction.ASCENDING ? c : -c;
        }
        int c = a.reference.id.compareTo(b.reference.id);
        return direction == Direction.ASCENDING ? c : -c;
    }

    private static Object value(DocumentSnapshot doc, String field) {
        return doc.data == null ? null : doc.data.get(field);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if ((a instanceof Long || a instanceof Integer) && (b instanceof Long || b instanceof Integer)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
