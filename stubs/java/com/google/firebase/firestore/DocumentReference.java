// Stand-in for Firebase's Firestore client: a document of the in-memory store.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentReference {

    final FirebaseFirestore firestore;
    final String collection;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /**
     * The listener gets the document as it is now, then again after each write to it, on the main
     * thread; a missing document comes as a snapshot without data.
     */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        final boolean[] active = {true};
        final Object[] last = {new Object()};
        Runnable watcher = () -> {
            Map<String, Object> data = firestore.read(collection, id);
            if (data != null ? data.equals(last[0]) : last[0] == null) return;
            last[0] = data;
            DocumentSnapshot snapshot = new DocumentSnapshot(this, data);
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
}
