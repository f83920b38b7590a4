// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database): a location in
// the in-memory tree of FirebaseDatabase.java, read with get() or listened to.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Completes at once; the real get() asks the server.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(database.snapshot(path));
    }

    /** The in-memory tree is the only copy, so it is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
