// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): writes
// to the in-memory tree of FirebaseDatabase.java; each write's Task is complete when it returns.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, Values.join(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        database.write(Collections.singletonMap(path, value));
        return Tasks.forResult(null);
    }

    /** Each key is a path below this one; all of them are written as one change. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            updates.put(Values.join(path, entry.getKey()), entry.getValue());
        }
        database.write(updates);
        return Tasks.forResult(null);
    }

    /** Runs the handler on the caller's thread against the current data and commits its result. */
    public void runTransaction(Transaction.Handler handler, boolean fireLocalEvents) {
        // fireLocalEvents is ignored; Firebase runs the handler off the caller's thread, possibly
        // repeatedly.
        database.transaction(path, handler);
    }
}
