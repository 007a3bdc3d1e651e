// Stand-in for Firebase's Firestore client: reads and writes of one runTransaction on the
// in-memory store; the writes are applied when the function returns.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final List<Runnable> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        return new DocumentSnapshot(documentRef,
                firestore.read(documentRef.collection, documentRef.id));
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        Map<String, Object> fields = Mapper.toMap(data);
        writes.add(() -> firestore.write(documentRef.collection, documentRef.id, fields));
        return this;
    }

    /** Changes one field of a document that exists; a missing document fails the transaction. */
    public Transaction update(DocumentReference documentRef, String field, Object value) {
        if (firestore.read(documentRef.collection, documentRef.id) == null) {
            throw new IllegalStateException("No document to update: "
                    + documentRef.collection + "/" + documentRef.id);
        }
        Object stored = Mapper.storedValue(value);
        writes.add(() -> {
            Map<String, Object> data = firestore.read(documentRef.collection, documentRef.id);
            data.put(field, stored);
            firestore.write(documentRef.collection, documentRef.id, data);
        });
        return this;
    }
}
