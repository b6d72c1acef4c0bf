package repository;

import service.WifiInfo2;

/** The network the device is connected to (or connecting to), as a scan-list entry. */
public class ConnectionDetails extends WifiInfo2 {
}
