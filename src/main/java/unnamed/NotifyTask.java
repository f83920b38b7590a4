/*
 * Posted as a runnable, it takes a snapshot of the monitor's listener list while holding the
 * monitor's lock, then calls each listener with the state fixed at construction, outside the lock.
 */
package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import java.util.ArrayList;

/**
 * Kind 4: tells each of the monitor's listeners the new connectivity state.
 */
public final class NotifyTask implements Runnable {
    public final int kind;
    public final ConnectivityReceiverMonitor monitor;
    public final boolean isConnected;

    public NotifyTask(int kind, ConnectivityReceiverMonitor monitor, boolean isConnected) {
        this.kind = kind;
        this.monitor = monitor;
        this.isConnected = isConnected;
    }

    @Override
    public final void run() {
        ArrayList listeners;
        // Listeners added to or removed from the monitor after this copy do not change this round
        // of calls.
        synchronized (this.monitor) {
            listeners = new ArrayList(this.monitor.listeners);
        }
        for (Object listener : listeners) {
            ((ConnectivityListener) listener).onConnectivityChanged(this.isConnected);
        }
    }
}
