package network;

/** The kind of network the device is on. */
public enum NetworkState {
    NONE,
    WIFI,
    CELLULAR,
    OTHER
}
