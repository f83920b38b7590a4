package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Play services' manager of one bound service: jobs wait in pendingTasks until the service is
 * connected, callers' task sources stay in activeSources until they complete, and everything
 * connection-related runs on one handler thread named after the service.
 */
public final class ConnectionHolder {
    public final Object lock = new Object();
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Removals by completion listeners happen under lock.
     */
    public final HashSet activeSources = new HashSet();
    public final AtomicInteger bindCount = new AtomicInteger();
    /** A binder-death callback registered from outside; none is in this build, so it stays empty. */
    public final AtomicReference binderDiedListenerRef = new AtomicReference();
    public final BinderDeathListener deathListener = new BinderDeathListener(this);
    public final Context context;
    public final ServiceLogger logger;
    public final String serviceName;
    public final Intent serviceIntent;
    public IBinder service;
    public boolean binding;
    private Handler handler;

    public ConnectionHolder(Context context, ServiceLogger logger, String serviceName, Intent serviceIntent) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.serviceIntent = serviceIntent;
    }

    /**
     * synchronized, so concurrent first calls start only one HandlerThread.
     */
    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(serviceName, Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Ends every caller's open task with the binder's death. */
    public void resetConnection() {
        // Each open task fails with a RemoteException naming the service. trySetException leaves
        // sources that already completed as they are. If serviceName is null, the message reads
        // "null".
        for (Object source : activeSources) {
            ((TaskCompletionSource) source).trySetException(new RemoteException(String.valueOf(serviceName).concat(" : Binder has died.")));
        }
        activeSources.clear();
    }

    /** Runs the job now when the service is connected; otherwise it waits, and the service is bound. */
    public static void bindServiceAndRunTask(ConnectionHolder holder, BaseTask task) {
        // With a connected service the job runs at once, on the calling thread.
        if (holder.service != null) {
            task.run();
            return;
        }
        holder.pendingTasks.add(task);
        // Only the first waiting job starts a bind; while binding is true, later jobs just queue.
        if (!holder.binding) {
            holder.logger.debug("Initiate binding to the service.");
            holder.binding = holder.context.bindService(holder.serviceIntent, new ServiceConnectionListener(holder), Context.BIND_AUTO_CREATE);
            // When bindService returns false, no connection callback will come. So every queued
            // job, not just this one, fails now and the queue empties.
            if (!holder.binding) {
                holder.logger.log("Failed to bind to the service.");
                ArrayList tasks = holder.pendingTasks;
                for (int i = 0; i < tasks.size(); i++) {
                    ((BaseTask) tasks.get(i)).fail(new IllegalStateException(holder.serviceName + " : failed to bind"));
                }
                tasks.clear();
            }
        }
    }
}
