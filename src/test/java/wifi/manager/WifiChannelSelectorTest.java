/*
 * Feeds Robolectric's shadow WifiManager four scan results and checks how WifiChannelSelector
 * ranks the 5 GHz channels, with the busiest channel last. It then checks that pickBestChannel,
 * given only the application, arrives at the same top channel.
 */
package wifi.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import channels.ChannelScanResult;
import channels.WifiBand;

@RunWith(RobolectricTestRunner.class)
public class WifiChannelSelectorTest {

    @Test
    public void bestChannelIsTheLeastCrowdedOneOfTheBusy5GhzBand() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager manager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // 5180 and 5200 MHz are 5 GHz channels 36 and 40 (5000 + 5 × number), so 36 has two APs
        // and 40 has one. 2412 MHz is 2.4 GHz channel 1 and stays out of the 5 GHz list.
        shadowOf(manager).setScanResults(Arrays.asList(scan(5180), scan(5180), scan(5200), scan(2412)));
        WifiChannelSelector selector = new WifiChannelSelector();

        List<ChannelScanResult> ranked = selector.rankChannels(manager.getScanResults(), selector.getChannels(WifiBand.GHZ5, null));
        assertEquals(13, ranked.size());
        assertEquals(44, ranked.get(0).getChannel().getNumber());
        assertEquals(36, ranked.get(12).getChannel().getNumber());
        assertEquals(2, ranked.get(12).getScanCount());

        selector.pickBestChannel(app);
        assertEquals(Integer.valueOf(44), selector.getBestChannel().getValue());
    }

    private static ScanResult scan(int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = "ap" + frequency;
        result.frequency = frequency;
        return result;
    }
}
