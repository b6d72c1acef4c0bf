/*
 * Sorts a copy in ascending scan count, so the caller's list is left as it was. List.sort is
 * stable, which is what keeps channels with equal counts in their input order.
 */
package ranking;

import channels.ChannelScanResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Orders channels from the least crowded to the most; equal counts keep their channel order. */
public final class ChannelRanking {
    private ChannelRanking() {
    }

    public static List<ChannelScanResult> rank(List<ChannelScanResult> results) {
        List<ChannelScanResult> ranked = new ArrayList<>(results);
        ranked.sort(Comparator.comparingInt(ChannelScanResult::getScanCount));
        return ranked;
    }
}
