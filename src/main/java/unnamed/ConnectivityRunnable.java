/*
 * Runs one connectivity step on a shared ConnectivityReceiverMonitor: it registers the monitor's
 * broadcast receiver, unregisters it, or re-reads connectivity. The three steps share the
 * monitor's isConnected and isRegistered fields. A change in connectivity is reported by posting a
 * NotifyTask to the main-thread handler.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityRunnable implements Runnable {

    // 0 registers, 1 unregisters, any other value re-checks connectivity
    public final int action;
    public final ConnectivityReceiverMonitor monitor;

    public ConnectivityRunnable(ConnectivityReceiverMonitor monitor, int action) {
        this.action = action;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ConnectivityReceiverMonitor connectivityMonitor = this.monitor;
                // Connectivity is sampled before registering, so the re-check step has a baseline
                // to compare against when the first broadcast arrives.
                connectivityMonitor.isConnected = connectivityMonitor.checkConnected();

                try {
                    ConnectivityReceiverMonitor monitor = this.monitor;
                    monitor.context.registerReceiver(monitor.connectivityReceiver,
                            new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    // Set only after registerReceiver returns, so a failed registration leaves the
                    // flag false.
                    this.monitor.isRegistered = true;
                } catch (SecurityException e) {
                    if (Log.isLoggable("ConnectivityMonitor", 5)) {
                        Log.w("ConnectivityMonitor", "Failed to register", e);
                    }

                    // With the flag false, a later unregister step skips unregisterReceiver for a
                    // receiver that was never registered.
                    this.monitor.isRegistered = false;
                }

                return;
            }
            case 1: {
                // The flag is cleared before unregistering, so a repeated unregister step does
                // nothing.
                if (this.monitor.isRegistered) {
                    this.monitor.isRegistered = false;
                    ConnectivityReceiverMonitor connectivityMonitor = this.monitor;
                    connectivityMonitor.context.unregisterReceiver(connectivityMonitor.connectivityReceiver);
                }

                return;
            }
            default: {
                // The old value is kept so that only a real transition, for example true to false,
                // posts a notification; an unchanged state posts nothing.
                boolean wasConnected = this.monitor.isConnected;
                ConnectivityReceiverMonitor connectivityMonitor = this.monitor;
                connectivityMonitor.isConnected = connectivityMonitor.checkConnected();
                if (wasConnected != this.monitor.isConnected) {
                    Log.isLoggable("ConnectivityMonitor", 3);
                    ConnectivityReceiverMonitor monitor = this.monitor;
                    boolean isConnected = monitor.isConnected;
                    NotifyTask notifyTask = new NotifyTask(4, monitor, isConnected);
                    MainThreadUtil.getMainHandler().post(notifyTask);
                }
                return;
            }
        }

    }


}
