/*
 * Passes a bound service's connect and disconnect callbacks on to the owning connection holder.
 * Each callback logs the component name and then posts a task to the holder's handler, so the
 * handling runs on that handler's thread instead of inside the ServiceConnection callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionListener implements ServiceConnection {

    public final ConnectionHolder owner;

    public ServiceConnectionListener(ConnectionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        ConnectionHolder holder = this.owner;

        holder.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
        Runnable task = new ServiceConnectedTask(this, service);
        holder.getHandler().post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionHolder holder = this.owner;
        holder.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
        Runnable task = new ServiceDisconnectedTask(this, 0);
        holder.getHandler().post(task);
    }
}
