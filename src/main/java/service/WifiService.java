/*
 * A two-method contract: callers get the WifiManager from it and call stop when done listening.
 */
package service;

import android.net.wifi.WifiManager;

/** The system Wi-Fi service as the app holds it: its manager, and a stop that drops the broadcasts it listens to. */
public interface WifiService {
    WifiManager getWifiManager();

    void stop();
}
