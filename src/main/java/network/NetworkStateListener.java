package network;

/** Told each time the device's network changes (called on a system thread). */
public interface NetworkStateListener {
    void onNetworkStateChanged(NetworkState state);
}
