// Stand-in for Firebase's Firestore client: an in-memory store of collections of documents that
// serves ordered queries, snapshot listeners and transactions inside the app's process.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Documents by collection path, then by document id. */
    final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    final List<Runnable> watchers = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * The function runs at once under the store's lock, so nothing else writes between its reads
     * and its writes; its writes are applied together when it returns, and dropped if it throws.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        synchronized (this) {
            Transaction transaction = new Transaction(this);
            TResult result;
            try {
                result = updateFunction.apply(transaction);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            for (Runnable write : transaction.writes) write.run();
            changed();
            return Tasks.forResult(result);
        }
    }

    synchronized Map<String, Object> read(String collection, String id) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> data = docs == null ? null : docs.get(id);
        return data == null ? null : new LinkedHashMap<>(data);
    }

    synchronized void write(String collection, String id, Map<String, Object> data) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            collections.put(collection, docs);
        }
        docs.put(id, data);
    }

    synchronized List<DocumentSnapshot> documents(String collection) {
        List<DocumentSnapshot> list = new ArrayList<>();
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                list.add(new DocumentSnapshot(new DocumentReference(this, collection, e.getKey()),
                        new LinkedHashMap<>(e.getValue())));
            }
        }
        return list;
    }

    /** Every listener works out its new snapshot now and gets it later on the main thread. */
    synchronized void changed() {
        for (Runnable watcher : watchers) watcher.run();
    }

    void deliver(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
