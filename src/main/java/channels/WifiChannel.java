/*
 * An immutable channel value. WifiChannels derives the frequency from the number before it
 * constructs one.
 */
package channels;

/** A Wi-Fi channel: its number and centre frequency in MHz. */
public final class WifiChannel {
    private final int number;
    private final int frequency;

    public WifiChannel(int number, int frequency) {
        this.number = number;
        this.frequency = frequency;
    }

    public int getNumber() {
        return number;
    }

    public int getFrequency() {
        return frequency;
    }
}
