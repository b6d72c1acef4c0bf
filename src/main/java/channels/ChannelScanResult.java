/*
 * An immutable pair of a channel and a count. Both are fixed at construction and returned
 * unchanged.
 */
package channels;

/** A channel and the number of access points a scan saw on it. */
public final class ChannelScanResult {
    private final WifiChannel channel;
    private final int scanCount;

    public ChannelScanResult(WifiChannel channel, int scanCount) {
        this.channel = channel;
        this.scanCount = scanCount;
    }

    public WifiChannel getChannel() {
        return channel;
    }

    public int getScanCount() {
        return scanCount;
    }
}
