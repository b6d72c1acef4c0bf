/*
 * Constants only, with no fields or logic. Their order fixes each ordinal, so inserting one shifts
 * every ordinal after it.
 */
package com.jalritec.module_wifi_manager;

/** State of the Wi-Fi radio and of its connection, as the Wi-Fi screens show it. */
public enum WifiStatus {
    UNKNOWN,
    DISABLED,
    DISABLING,
    ENABLING,
    ENABLED,
    UNCONNECTED,
    CONNECTED
}
