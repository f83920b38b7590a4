// Stand-in for com.google.firebase.firestore.core.Transaction (Cloud Firestore), which can't be had
// here: only commit. No Firestore backend is reached from here, so there is no remote state for the
// writes to conflict with and the commit completes at once.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Transaction {
    private boolean committed;

    public Task<Void> commit() {
        if (this.committed) {
            return Tasks.forException(new IllegalStateException("A transaction object cannot be used after its update callback has been invoked."));
        }
        this.committed = true;
        return Tasks.forResult(null);
    }
}
