/*
 * Tests the Wi-Fi list and detail screens against a scan of four networks. setUp clears the
 * configuration held by WifiUtils, enables location, grants fine location, and has Screens.atHome
 * report the scan; the tests show Home as the connected network. setUp keeps the WifiManager so
 * the tests can check it. List tests read and click rows of WifiManagerActivity, and detail tests
 * build WifiInfoActivity from the intent that WifiInfoActivity.launch starts.
 * WifiUtils.getConfiguration shows which network the screens configured last.
 */
package com.quarolix.server.ctsrapid.module.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quarolix.server.ctsrapid.module.Screens.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.Screens;
import com.quarolix.server.ctsrapid.module.expand.NetCheckUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.List;

import app.databinding.ContentGridBinding;
import app.databinding.RefreshListBinding;
import app.news.ClickThrottle;
import app.wifi.ui.AppState;
import app.wifi.ui.WifiListAdapter;
import app.wifi.ui.WifiPasswordDialog;
import repository.WifiRepository;
import repository.WifiUtils;
import service.WifiInfo2;

@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest {
    private Application app;
    private WifiManager wifiManager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The configuration is held outside the test instance, so it is reset here to keep an
        // earlier test's join from being read as this test's.
        WifiUtils.setConfiguration(null);
        // Android returns scan results only with location enabled and location permission granted,
        // so both are set before any scan.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Each scan entry gives a name, its capabilities and a signal level. The tests show the
        // rows as Home (the connected one) first, then Cafe at -40, Shop at -55 and Office at -60,
        // which is descending signal.
        wifiManager = Screens.atHome(scan("Office", "[WEP]", -60),
                scan("Cafe", "[ESS]", -40), scan("Home", "[WPA2-PSK-CCMP][ESS]", -50), scan("Shop", "[WPA2-PSK-CCMP]", -55));
    }

    private WifiManagerActivity openList() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WifiManagerActivity.Companion.start(home, "home");
        Intent intent = shadowOf(home).getNextStartedActivity();
        WifiManagerActivity activity = Robolectric.buildActivity(WifiManagerActivity.class, intent).setup().get();
        // 100 ms of looper time lets the list fill from the scan before the tests read its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static void clickRow(RecyclerView list, int position) {
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for a row that is not, and the click would then fail. Idling runs the work the click
        // posts.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsTheScanAndOpensTheConnectedNetwork() {
        WifiManagerActivity activity = openList();
        RefreshListBinding views = activity.getBinding();
        assertEquals(4, views.recyclerView.getAdapter().getItemCount());
        // The switch shows chx_btn_on while the radio is enabled.
        assertEquals(R.drawable.chx_btn_on, shadowOf(views.ivWifiOpen.getDrawable()).getCreatedFromResId());

        // Row 0 is the connected Home network. Tapping it opens WifiInfoActivity and stores the
        // network in AppState, with the SSID quoted as the system reports it.
        clickRow(views.recyclerView, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("\"Home\"", AppState.getInstance().getWifiInfo().getSsid());
    }

    @Test
    public void switchTurnsTheRadioOff() {
        WifiManagerActivity activity = openList();
        // The same switch turns the radio off and changes its drawable to chx_btn_off.
        activity.getBinding().ivWifiOpen.performClick();
        assertFalse(wifiManager.isWifiEnabled());
        assertEquals(R.drawable.chx_btn_off, shadowOf(activity.getBinding().ivWifiOpen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowsJoinOpenSavedAndPasswordNetworks() {
        WifiManagerActivity activity = openList();
        RecyclerView list = activity.getBinding().recyclerView;

        // Row 1 is Cafe, an open "[ESS]" network, and it is configured on the tap with no dialog.
        clickRow(list, 1);
        assertEquals("\"Cafe\"", WifiUtils.getConfiguration().SSID);

        // Row 3 is Office with "[WEP]", and it is also configured without a dialog.
        clickRow(list, 3);
        assertEquals("\"Office\"", WifiUtils.getConfiguration().SSID);

        // Row 2 is Shop with WPA2, so the tap opens the password dialog. The typed password is
        // stored quoted in preSharedKey.
        clickRow(list, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.wpv_password)).setText("secret1234");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("\"Shop\"", WifiUtils.getConfiguration().SSID);
        assertEquals("\"secret1234\"", WifiUtils.getConfiguration().preSharedKey);
    }

    @Test
    public void emptyPasswordStartsNoWait() {
        WifiManagerActivity activity = openList();
        RecyclerView list = activity.getBinding().recyclerView;
        // Office is joined first, so there is a configured network for the end of the test to
        // check.
        clickRow(list, 3);
        clickRow(list, 2);
        // Confirming with an empty password field only shows the prompt toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // Even after 20 seconds the toast is unchanged, Office is still the first configured
        // network, and Shop's footer still reads wifi_encrypted, so no connection attempt to Shop
        // began.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals("\"Office\"", wifiManager.getConfiguredNetworks().get(0).SSID);
        WifiListAdapter.Holder shop = (WifiListAdapter.Holder) list.findViewHolderForAdapterPosition(2);
        assertEquals(activity.getString(R.string.wifi_encrypted), shop.getBinding().footerText.getText().toString());
    }

    @Test
    public void detailPageDisconnectsAndStartsTheSecurityCheck() {
        // The scan fills WifiRepository, and its first network is the connected Home.
        WifiRepository.getInstance().scan();
        List<WifiInfo2> networks = WifiRepository.getInstance().getWifiList();
        WifiInfoActivity.Companion.launch(app, networks.get(0));
        Intent intent = shadowOf(app).getNextStartedActivity();
        WifiInfoActivity activity = Robolectric.buildActivity(WifiInfoActivity.class, intent).setup().get();
        ContentGridBinding views = activity.getBinding();
        assertEquals(activity.getString(R.string.wifi_name_text, "Home"), views.textNine.getText().toString());
        assertEquals(activity.getString(R.string.wifi_info_connected), views.textOne.getText().toString());

        // textTwo starts the security check in NetCheckUpActivity.
        views.textTwo.performClick();
        assertEquals(NetCheckUpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = Robolectric.buildActivity(WifiInfoActivity.class, intent).setup().get();
        // textOne on a connected network disconnects it. The connection info is then set to
        // DISCONNECTED and a new scan is run, and after idling the page reads
        // wifi_info_disconnected.
        activity.getBinding().textOne.performClick();
        WifiInfo gone = ShadowWifiInfo.newInstance();
        shadowOf(gone).setSupplicantState(SupplicantState.DISCONNECTED);
        shadowOf(wifiManager).setConnectionInfo(gone);
        WifiRepository.getInstance().scan();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.wifi_info_disconnected), activity.getBinding().textOne.getText().toString());

        // Once disconnected, textOne asks for a password through WifiPasswordDialog, since Home is
        // a secured network.
        activity.getBinding().textOne.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WifiPasswordDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void detailPageJoinsANetworkThatIsNotConnected() {
        WifiRepository.getInstance().scan();
        // Index 1 is Cafe, which is not connected, so the page starts with wifi_info_disconnected.
        WifiInfo2 cafe = WifiRepository.getInstance().getWifiList().get(1);
        WifiInfoActivity.Companion.launch(app, cafe);
        WifiInfoActivity activity = Robolectric.buildActivity(WifiInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(activity.getString(R.string.wifi_info_disconnected), activity.getBinding().textOne.getText().toString());

        // The tap configures Cafe, switches the button to wifi_info_connecting and disables it
        // while the join is under way.
        activity.getBinding().textOne.performClick();
        assertEquals("\"Cafe\"", WifiUtils.getConfiguration().SSID);
        assertEquals(activity.getString(R.string.wifi_info_connecting), activity.getBinding().textOne.getText().toString());
        assertFalse(activity.getBinding().textOne.isEnabled());
    }
}
