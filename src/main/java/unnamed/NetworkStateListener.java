package unnamed;

/**
 * Told when the device goes on or off line.
 */
public interface NetworkStateListener {
    void onNetworkStateChanged(boolean isConnected);
}
