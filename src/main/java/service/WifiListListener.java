/*
 * A single-method callback that receives the list of WifiInfo2 entries.
 */
package service;

import java.util.List;

/** Told each time the scan list of the Wi-Fi repository changes. */
public interface WifiListListener {
    void onWifiListChanged(List<WifiInfo2> list);
}
