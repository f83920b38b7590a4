// Stand-in for com.google.firebase.messaging.EnhancedIntentService (Firebase Cloud Messaging), which
// can't be had here: only b, the completion step of one intent's task, which finishes that intent
// and stops the service once no task is running.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public abstract class EnhancedIntentService extends Service {
    private final Object lock = new Object();
    private int lastStartId;
    private int runningTasks;

    public static void b(EnhancedIntentService service, Intent intent, Task task) {
        service.finishTask(intent);
    }

    private void finishTask(Intent intent) {
        synchronized (this.lock) {
            this.runningTasks--;
            if (this.runningTasks == 0) {
                stopSelfResult(this.lastStartId);
            }
        }
    }
}
