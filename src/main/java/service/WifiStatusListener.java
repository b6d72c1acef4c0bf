/*
 * A single-method callback whose argument is a WifiStatus value.
 */
package service;

import com.jalritec.module_wifi_manager.WifiStatus;

/** Told each time the Wi-Fi radio changes state. */
public interface WifiStatusListener {
    void onWifiStatusChanged(WifiStatus status);
}
