/*
 * Drives the shadowed ConnectivityManager through three states (cellular, Wi-Fi and no network)
 * and checks what NetworkChecker reports for each. Each state sets both the active network's
 * capabilities and the legacy active NetworkInfo, so NetworkChecker sees the same transport
 * whichever one it reads. Only cellular counts as flow-limited; Wi-Fi and no network both report
 * false.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {

    @Test
    public void stateFollowsTheActiveNetworksTransportAndMobileDataIsLimited() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // The capabilities are attached to whatever the shadow returns as the active network, so
        // the later Wi-Fi step replaces them on that same network instead of adding a second one.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), cellular);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkState.CELLULAR, NetworkChecker.getNetworkState(app));
        assertTrue(NetworkChecker.isFlowLimited(app));
        assertFalse(NetworkChecker.isWifiConnected(app));

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkChecker.isWifiConnected(app));
        assertFalse(NetworkChecker.isFlowLimited(app));

        // With every network cleared there is no active network, so the state falls to NONE and
        // isNoNetwork turns true. Flow-limited stays false even though no Wi-Fi is present.
        shadowOf(manager).clearAllNetworks();
        assertEquals(NetworkState.NONE, NetworkChecker.getNetworkState(app));
        assertTrue(NetworkChecker.isNoNetwork(app));
        assertFalse(NetworkChecker.isFlowLimited(app));
    }
}
