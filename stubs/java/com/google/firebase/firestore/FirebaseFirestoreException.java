// Stand-in for Firebase's Firestore client: a failed operation on the in-memory store.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
