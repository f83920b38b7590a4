package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final ConnectionHolder holder;
    public BinderDeathListener(ConnectionHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void binderDied() {
        // Every pending task fails with a RemoteException naming the service, then the pending
        // list is emptied.
        ConnectionHolder holder = this.holder;
        holder.logger.log("reportBinderDeath");
        // Only an empty reference is expected at this point.
        if (holder.binderDiedListenerRef.get() != null) {
            throw new ClassCastException();
        }
        holder.logger.log("%s : Binder has died.", holder.serviceName);
        // The pending tasks are failed and the connection reset under the holder's lock, the one
        // that bind tasks add to the pending list under.
        synchronized (holder.lock) {
            ArrayList pendingTasks = holder.pendingTasks;
            int size = pendingTasks.size();
            for (int i = 0; i < size; i++) {
                ((BaseTask) pendingTasks.get(i)).fail(new RemoteException(String.valueOf(holder.serviceName).concat(" : Binder has died.")));
            }
            holder.pendingTasks.clear();
            holder.resetConnection();
        }
    }
}
