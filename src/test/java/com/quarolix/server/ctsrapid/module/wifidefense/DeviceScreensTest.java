/*
 * Drives the device scan screen through to its result list. The test opens WifiDefenseMainActivity
 * on Wi-Fi and sets two found devices as the view model's scan results. It then builds
 * WifiScanResultActivity from the intent the scan screen started, and from that list opens the tip
 * page and a fresh scan. Each screen is built from the intent the previous screen started, so the
 * order of the clicks and reads matters.
 */
package com.quarolix.server.ctsrapid.module.wifidefense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.quarolix.server.ctsrapid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.databinding.BaseListBinding;
import com.jalritec.wifi_defense.engine.model.DevInfo;
import devices.DeviceAdapter;
import com.quarolix.server.ctsrapid.module.Screens;

/**
 * The LAN scan itself (LanScannerTest) probes loopback only: here the scan's result is handed to the screen as the
 * view model reports it, so that no address of the machine's own network is probed.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    @Test
    public void foundDevicesAreListedWithThisDeviceAndTheListCanBeScannedAgain() {
        Context app = RuntimeEnvironment.getApplication();
        Screens.onWifi();
        // A plain activity gives the launcher something to start from, and the started intent is
        // then read from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WifiDefenseMainActivity.Companion.getLauncher().start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        WifiDefenseMainActivity scan = Robolectric.buildActivity(WifiDefenseMainActivity.class, intent).setup().get();
        // The stop button being present shows the scan layout is up before any results arrive.
        assertTrue(scan.findViewById(R.id.defense_stop_btn) != null);

        ArrayList<DevInfo> found = new ArrayList<>();
        // Loopback addresses keep the listed devices off any real network.
        found.add(new DevInfo("3a:11:22:33:44:55", "127.0.0.2", "", 2, ""));
        found.add(new DevInfo("00:1a:11:22:33:44", "127.0.0.3", "", 1, ""));
        ((MutableLiveData<ArrayList<DevInfo>>) scan.getViewModel().scanResults()).setValue(found);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());

        Intent results = shadowOf(scan).getNextStartedActivity();
        WifiScanResultActivity list = Robolectric.buildActivity(WifiScanResultActivity.class, results).setup().get();
        BaseListBinding views = list.getBinding();
        // Three rather than two: the list adds this device to the two found ones and puts it
        // first, with the alias this_device.
        assertEquals("3", views.contentView.getText().toString());
        assertEquals(View.VISIBLE, views.recyclerView.getVisibility());
        DeviceAdapter adapter = (DeviceAdapter) views.recyclerView.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertEquals(app.getString(R.string.this_device), adapter.items().get(0).getAlias());

        // titleView opens WifiTipActivity, which is built to show that its page opens from that
        // intent.
        views.titleView.performClick();
        Intent tip = shadowOf(list).getNextStartedActivity();
        assertEquals(WifiTipActivity.class.getName(), tip.getComponent().getClassName());
        Robolectric.buildActivity(WifiTipActivity.class, tip).setup();

        // The action icon starts a new scan and finishes the list.
        views.actionIconView.performClick();
        assertEquals(WifiDefenseMainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
