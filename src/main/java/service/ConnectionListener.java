/*
 * A single-method callback that carries only whether the device is now connected.
 */
package service;

/** Told each time the device joins or leaves a Wi-Fi network. */
public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected);
}
