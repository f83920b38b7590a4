package unnamed;

/** Lets go of the disconnected service (kind is the library's job number; this job has one kind). */
public final class ServiceDisconnectedTask implements Runnable {
    public final ServiceConnectionListener listener;
    public final int kind;

    public ServiceDisconnectedTask(ServiceConnectionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectionHolder holder = listener.owner;
        holder.logger.debug("unlinkToDeath");
        // The check covers the case where no service was ever connected. binding is reset either
        // way.
        if (holder.service != null) {
            holder.service.unlinkToDeath(holder.deathListener, 0);
        }
        holder.service = null;
        holder.binding = false;
    }
}
