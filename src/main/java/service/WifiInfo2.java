/*
 * Holds the display state of one scanned network, filled by setters and read back by getters with
 * no checks. setSsid keeps name in step with ssid. setSecurity sets the security constant and its
 * label together, so the two always change as a pair. The connected, connecting, saved and
 * failReason fields are plain flags that some other code sets.
 */
package service;

/** One Wi-Fi network of the scan list: the SSID keeps the quotes of WifiConfiguration.SSID, the name has none. */
public class WifiInfo2 {
    protected String ssid;
    protected String name;
    protected String bssid;
    protected int rssi;
    protected String encryption;
    protected int securityType;
    protected String ipAddress;
    protected boolean connected;
    protected boolean connecting;
    protected boolean saved;
    protected String failReason;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
        // Every double quote is stripped, not just the outer pair, so "\"Home\"" gives the name
        // Home. A null SSID gives a null name.
        this.name = ssid == null ? null : ssid.replace("\"", "");
    }

    public String getName() {
        return name;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getEncryption() {
        return encryption;
    }

    public int getSecurityType() {
        return securityType;
    }

    public void setSecurity(int securityType, String encryption) {
        this.securityType = securityType;
        this.encryption = encryption;
    }

    public boolean isEncrypted() {
        // Here 0 means no security, the same value as WifiUtils.SECURITY_NONE, so every other
        // constant counts as encrypted.
        return securityType != 0;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
