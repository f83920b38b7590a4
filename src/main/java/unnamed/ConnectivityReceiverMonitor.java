package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * Watches connectivity through a broadcast receiver and tells its listeners when it changes.
 */
public final class ConnectivityReceiverMonitor {
    public Context context;
    public BroadcastReceiver connectivityReceiver;
    public final ArrayList listeners = new ArrayList();
    /**
     * volatile, so a write on one thread is seen by readers on others without locking.
     */
    public volatile boolean isConnected;
    public volatile boolean isRegistered;

    /**
     * True when the active network is connected; also true when the system can't be asked, so
     * requests are not held back for nothing.
     */
    public boolean checkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return true;
        }
        // No active network (null) counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
