/*
 * Builds each band's channel list once, when the enum loads. Every caller of getWiFiChannels gets
 * that same WifiChannels instance.
 */
package channels;

/** The 2.4 GHz and 5 GHz Wi-Fi bands. */
public enum WifiBand {
    /**
     * With base 2407, channel 1 is 2412 MHz and channel 13 is 2472 MHz.
     */
    GHZ2(new WifiChannels(2407, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)),
    GHZ5(new WifiChannels(5000, 36, 40, 44, 48, 52, 56, 60, 64, 149, 153, 157, 161, 165));

    private final WifiChannels channels;

    WifiBand(WifiChannels channels) {
        this.channels = channels;
    }

    public WifiChannels getWiFiChannels() {
        return channels;
    }
}
