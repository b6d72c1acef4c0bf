/*
 * Lets the Wi-Fi list screen drive the repository without knowing its type: an on/off query and
 * switch, refresh, cancel, and connect calls with and without a password.
 */
package wifiapi;

import service.WifiInfo2;

/** What the Wi-Fi list screen asks of the Wi-Fi repository. */
public interface WifiListListener {
    boolean isEnabled();

    void refresh();

    void cancelConnecting();

    void disable();

    void enable();

    void connect(WifiInfo2 wifi);

    void connectWithPassword(WifiInfo2 wifi, String password);

    void connectOpen(WifiInfo2 wifi);
}
