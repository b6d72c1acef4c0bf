/*
 * Builds a shadowed Wi-Fi setup through Screens.atHome with five scan results and checks what
 * WifiRepository, its list-screen view model and the connect flow make of it. Each test scans
 * first, and getWifiList and the view model read what that scan left. As the asserts expect, the
 * fixture leaves Home connected and Office saved.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quarolix.server.ctsrapid.module.Screens.scan;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.jalritec.module_wifi_manager.WifiStatus;
import com.quarolix.server.ctsrapid.module.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import service.WifiInfo2;
import wifi.manager.WifiManagerViewModel;

@RunWith(RobolectricTestRunner.class)
public class WifiRepositoryTest {
    private WifiManager wifiManager;

    @Before
    public void setUp() throws Exception {
        // Five scans become three rows: the empty SSID is dropped, and Cafe, seen at -70 and -40,
        // appears once.
        wifiManager = Screens.atHome(
                scan("Office", "[WEP]", -60), scan("Cafe", "[ESS]", -70), scan("Home", "[WPA2-PSK-CCMP][ESS]", -50),
                scan("Cafe", "[ESS]", -40), scan("", "[ESS]", -30));
    }

    @Test
    public void scanListPutsTheConnectedNetworkFirstThenTheStrongestOncePerName() {
        WifiRepository repository = WifiRepository.getInstance();
        repository.scan();
        List<WifiInfo2> list = repository.getWifiList();

        // Home leads even though Cafe is stronger (-40 against -50). The rest follow strongest
        // first: Cafe at -40, then Office at -60.
        assertEquals(3, list.size());
        WifiInfo2 home = list.get(0);
        // getSsid keeps the quotes around the name, while getName has them stripped.
        assertEquals("\"Home\"", home.getSsid());
        assertEquals("Home", home.getName());
        assertTrue(home instanceof ConnectionDetails);
        assertTrue(home.isConnected());
        assertTrue(home.isEncrypted());
        // The WPA2-PSK capability maps to the combined "WPA/WPA2" label; a bare [ESS] counts as
        // open.
        assertEquals("WPA/WPA2", home.getEncryption());
        assertEquals("192.168.1.23", home.getIpAddress());

        WifiInfo2 cafe = list.get(1);
        assertEquals("Cafe", cafe.getName());
        assertEquals(-40, cafe.getRssi());
        assertFalse(cafe.isEncrypted());
        assertFalse(cafe.isSaved());

        WifiInfo2 office = list.get(2);
        assertTrue(office.isSaved());
        assertEquals(WifiUtils.SECURITY_WEP, office.getSecurityType());
    }

    @Test
    public void listScreenViewModelShowsTheListTheConnectedNetworkAndTheRadioState() {
        WifiRepository repository = WifiRepository.getInstance();
        repository.scan();
        WifiManagerViewModel viewModel = new WifiManagerViewModel();
        // The asserts below expect the live data to hold values as soon as the repository is set,
        // with no observer attached.
        viewModel.setWifiRepo(repository);

        assertEquals(3, viewModel.wifiListLiveData().getValue().size());
        assertEquals(WifiStatus.ENABLED, viewModel.wifiStatusLiveData().getValue());
        assertEquals("\"Home\"", viewModel.connectedWifiLiveData().getValue().getSsid());
        assertEquals("Home", network.WifiInfoProvider.getInstance().getSsid());

        repository.disable();
        // The test passes the status change to the view model by hand instead of waiting for a
        // system broadcast.
        viewModel.onWifiStatusChanged(WifiStatus.DISABLED);
        assertFalse(repository.isEnabled());
        assertEquals(WifiStatus.DISABLED, viewModel.wifiStatusLiveData().getValue());
    }

    @Test
    public void wrongPasswordMarksTheNetworkBeingJoined() {
        WifiRepository repository = WifiRepository.getInstance();
        repository.scan();
        WifiInfo2 cafe = repository.getWifiList().get(1);

        // The configuration stores both SSID and key wrapped in double quotes, and the chosen row
        // switches to connecting.
        repository.connectWithPassword(cafe, "secret1234");
        assertEquals("\"Cafe\"", WifiUtils.getConfiguration().SSID);
        assertEquals("\"secret1234\"", WifiUtils.getConfiguration().preSharedKey);
        assertTrue(cafe.isConnecting());

        Intent failure = new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        failure.putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING);
        // An authentication error in a supplicant broadcast, delivered once the main looper
        // drains, sets a fail reason only on the row being joined; every other row keeps null.
        RuntimeEnvironment.getApplication().sendBroadcast(failure);
        shadowOf(Looper.getMainLooper()).idle();
        for (WifiInfo2 wifi : repository.getWifiList()) {
            assertEquals(wifi.getName().equals("Cafe") ? "密码错误" : null, wifi.getFailReason());
        }

        // Cancelling drops the pending configuration.
        repository.cancelConnecting();
        assertEquals(null, WifiUtils.getConfiguration());
    }
}
