// Stand-in for com.google.firebase.firestore.core.TransactionRunner (Cloud Firestore), which can't be
// had here: only a and c, the two completion steps of one attempt. a follows the user's update
// function: when it failed the run fails, otherwise the transaction commits and c follows the
// commit, which gives the run the update function's result or fails it. No attempt is retried, as
// no Firestore backend is reached from here.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import unnamed.ConfigUpdateListener;

public class TransactionRunner {
    public final TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();

    public static void a(TransactionRunner runner, Transaction transaction, Task userTask) {
        if (!userTask.isSuccessful()) {
            runner.handleTransactionError(userTask);
            return;
        }
        transaction.commit().addOnCompleteListener(new ConfigUpdateListener(6, runner, userTask));
    }

    public static void c(TransactionRunner runner, Task userTask, Task commitTask) {
        if (commitTask.isSuccessful()) {
            runner.taskSource.setResult(userTask.getResult());
        } else {
            runner.handleTransactionError(commitTask);
        }
    }

    private void handleTransactionError(Task task) {
        this.taskSource.setException(task.getException());
    }
}
