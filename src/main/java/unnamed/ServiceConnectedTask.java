/*
 * Runs when the service connects: it stores the binder in the listener's ConnectionHolder,
 * registers the holder's death listener on it, clears the binding flag, then runs and empties the
 * tasks queued while binding.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/** Takes the connected service: watches its binder's death, then runs the jobs that waited for it. */
public final class ServiceConnectedTask implements Runnable {
    public final ServiceConnectionListener listener;
    public final IBinder service;

    public ServiceConnectedTask(ServiceConnectionListener listener, IBinder service) {
        this.listener = listener;
        this.service = service;
    }

    @Override
    public void run() {
        ConnectionHolder holder = listener.owner;
        holder.service = service;
        holder.logger.debug("linkToDeath");
        // A failed linkToDeath is only logged; the queued tasks still run with the stored binder.
        try {
            service.linkToDeath(holder.deathListener, 0);
        } catch (RemoteException e) {
            holder.logger.log("linkToDeath failed: %s", e);
        }
        holder.binding = false;
        for (Object task : holder.pendingTasks) {
            ((Runnable) task).run();
        }
        holder.pendingTasks.clear();
    }
}
