/*
 * The constructor builds a band's list in the order the numbers are given, and each call to
 * getChannels returns a new copy of it.
 */
package channels;

import java.util.ArrayList;
import java.util.List;

/** The channels of one band, built from their numbers (frequency = base + 5 MHz × number). */
public final class WifiChannels {
    private final List<WifiChannel> channels = new ArrayList<>();

    WifiChannels(int baseFrequency, int... numbers) {
        for (int number : numbers) {
            channels.add(new WifiChannel(number, baseFrequency + 5 * number));
        }
    }

    /** The same channel plan serves every country here. */
    public List<WifiChannel> getChannels(String country) {
        // A fresh ArrayList per call, so a caller that adds or removes entries leaves the stored
        // list and other callers untouched.
        return new ArrayList<>(channels);
    }
}
