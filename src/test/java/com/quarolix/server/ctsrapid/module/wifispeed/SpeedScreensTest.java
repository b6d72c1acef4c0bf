/*
 * Tests the speed test, its mobile data warning, its records button and the Wi-Fi evaluation
 * against a local SpeedTestServer. setUp reports an active Wi-Fi connection and writes the
 * server's download and upload addresses into the "page_default" preferences, and tearDown stops
 * the server. Screens are started from a plain host activity and followed through the intents they
 * start. runUntilNextPage mixes real sleeping, which gives the transfers on other threads time,
 * with main looper time for callbacks and animations.
 */
package com.quarolix.server.ctsrapid.module.wifispeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.dialog.FlowUsageDialog;
import com.quarolix.server.ctsrapid.module.dialog.GoRecordDialog;
import com.zenralix.policy.PolicyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.databinding.TitleBinding;
import app.result.NetSpeedViewModel;
import app.result.SpeedRecord;
import app.result.SpeedRecordStore;
import prefs.SharedPrefs;
import speedtest.SpeedTestServer;
import com.quarolix.server.ctsrapid.module.Screens;

@RunWith(RobolectricTestRunner.class)
public class SpeedScreensTest {
    private SpeedTestServer server;

    @Before
    public void setUp() throws Exception {
        ConnectivityManager manager = Screens.onWifi();
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        server = new SpeedTestServer(0);
        // server.url gives the full address of each path on this server. The download asks for
        // 1048576 bytes, which is 1 MB.
        PolicyManager.get().getPreference("page_default").edit()
                .putStringSet("key_download_list", Collections.singleton(server.url("/download?bytes=1048576")))
                .putString("key_upload_url", server.url("/upload"))
                .commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lets background work and the screen's animations run until the screen starts its next page. */
    private static Intent runUntilNextPage(Activity activity, long limitMillis) throws InterruptedException {
        // The deadline is wall-clock time because the transfers run on real threads. Each round
        // sleeps 20 ms and then advances the looper by 100 ms, so a 60 s limit allows at most 3000
        // rounds. assertNotNull fails the test if no page was started by the deadline.
        long end = System.currentTimeMillis() + limitMillis;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    private static WifiNetSpeedActivity openSpeedTest() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WifiNetSpeedActivity.Companion.start(home, "home");
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(WifiNetSpeedActivity.class, intent).setup().get();
    }

    @Test
    public void speedTestMeasuresSavesTheRecordAndOpensTheResultPage() throws Exception {
        // Counts the existing records first, so the check holds whatever earlier tests stored. The
        // new record is expected as the last one.
        int before = SpeedRecordStore.INSTANCE.loadAll().size();
        WifiNetSpeedActivity activity = openSpeedTest();

        Intent result = runUntilNextPage(activity, 60_000);
        // isAssignableFrom accepts WifiRecommandActivity or any subclass of it as the result page.
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(Class.forName(result.getComponent().getClassName())));
        assertTrue(activity.isFinishing());
        List<SpeedRecord> records = SpeedRecordStore.INSTANCE.loadAll();
        assertEquals(before + 1, records.size());
        SpeedRecord record = records.get(records.size() - 1);
        assertTrue(record.getDownloadValue() > 0f);
        assertTrue(record.getUploadValue() > 0f);
    }

    @Test
    public void onMobileDataContinueInTheDataDialogStartsTheTest() {
        // With mobile data active, opening the speed test shows FlowUsageDialog, and clicking its
        // titleView continues.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                        NetworkInfo.State.CONNECTED));
        WifiNetSpeedActivity activity = openSpeedTest();
        FlowUsageDialog dialog = (FlowUsageDialog) ShadowDialog.getLatestDialog();
        ((TitleBinding) dialog.getBinding()).titleView.performClick();

        // The dialog is still the latest one, so no other dialog followed the click. The button
        // reads cancel_net_test while a test runs, and resetTest resets that test before the
        // method ends.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.cancel_net_test), activity.getBinding().startTesting.getText().toString());
        activity.resetTest();
    }

    @Test
    public void noDownloadAddressConfiguredFallsBackInsteadOfFailing() {
        // Passes only if loadConfig returns without throwing when the download list is empty.
        PolicyManager.get().getPreference("page_default").edit()
                .putStringSet("key_download_list", Collections.emptySet()).commit();
        new NetSpeedViewModel().loadConfig();
    }

    @Test
    public void recordsButtonDuringATestStopsItAndOpensTheHistory() {
        WifiNetSpeedActivity activity = openSpeedTest();
        // During a running test the records icon opens GoRecordDialog. Its subtitleText closes the
        // dialog, starts SpeedRecordsActivity and sets the view model's cancelled flag.
        activity.getBinding().icRecord.performClick();
        GoRecordDialog dialog = (GoRecordDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().subtitleText.performClick();

        assertFalse(dialog.isShowing());
        assertEquals(SpeedRecordsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.getViewModel().getCancelled().get());
    }

    @Test
    public void evaluationRunsItsFourStepsAndOpensTheResultPage() throws Exception {
        // The network name "Home" is passed in the wifiName extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiEvaluateActivity.class).putExtra("wifiName", "Home");
        WifiEvaluateActivity activity = Robolectric.buildActivity(WifiEvaluateActivity.class, intent).setup().get();

        Intent result = runUntilNextPage(activity, 30_000);
        assertTrue(WifiRecommandActivity.class.isAssignableFrom(Class.forName(result.getComponent().getClassName())));
        // The score is stored as a string under "eva_val" and must lie from 80 to 94. If nothing
        // was stored, parseInt of the empty default throws.
        int score = Integer.parseInt(SharedPrefs.INSTANCE.getString("eva_val", ""));
        assertTrue(score >= 80 && score < 95);
        assertTrue(activity.isFinishing());
    }
}
