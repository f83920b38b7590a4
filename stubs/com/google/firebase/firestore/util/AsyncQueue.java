// Stand-in for com.google.firebase.firestore.util.AsyncQueue (Cloud Firestore), which can't be had
// here: f, the job a panic posts, which rethrows the failure as an internal error (an
// OutOfMemoryError stays one); and DelayedTask.a, the step run when a delayed task's delay has
// elapsed, which runs the task once unless it was cancelled.
package com.google.firebase.firestore.util;

import java.util.concurrent.ScheduledFuture;

public class AsyncQueue {
    public static void f(Throwable t) {
        if (t instanceof OutOfMemoryError) {
            OutOfMemoryError error = new OutOfMemoryError("Firestore (stand-in) ran out of memory.");
            error.initCause(t);
            throw error;
        }
        throw new RuntimeException("Internal error in Cloud Firestore (stand-in).", t);
    }

    public static class DelayedTask {
        public final Runnable task;
        public ScheduledFuture<?> scheduledFuture;

        public DelayedTask(Runnable task) {
            this.task = task;
        }

        public static void a(DelayedTask delayedTask) {
            if (delayedTask.scheduledFuture != null) {
                delayedTask.scheduledFuture = null;
                delayedTask.task.run();
            }
        }
    }
}
