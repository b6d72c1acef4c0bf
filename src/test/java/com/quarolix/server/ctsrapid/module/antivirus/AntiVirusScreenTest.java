/*
 * Drives the antivirus screen end to end against a local VirusCheckServer that flags one
 * signature. setUp starts the server, points VirusScanner at the URL it returns and turns on the
 * scan config's fast mode; tearDown stops the server after each test. One test scans a phone with
 * no flagged app through to the result page and then checks that a second start goes straight
 * there. The other installs an app carrying the flagged signature and cleans it from the virus
 * list.
 */
package com.quarolix.server.ctsrapid.module.antivirus;

import static com.quarolix.server.ctsrapid.module.Screens.assertResultPage;
import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static com.quarolix.server.ctsrapid.module.Screens.started;
import static com.quarolix.server.ctsrapid.module.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.antivirus.AntiVirusFragment;
import app.antivirus.VirusListFragment;
import app.antivirus.VirusScanner;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import core.viewmodel.ScanConfig;
import virus.VirusCheckServer;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusScreenTest {
    /**
     * The server is built with this signature's char string, so a package carrying it is the one
     * the scan should report.
     */
    private static final Signature BAD = new Signature("0a0b0c");
    private VirusCheckServer server;

    @Before
    public void setUp() throws Exception {
        server = new VirusCheckServer(Collections.singleton(BAD.toCharsString()));
        VirusScanner.INSTANCE.setCheckVirusUrl(server.start(0));
        ScanConfig.getInstance().setFastMode(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Fragment shown(WifiAntiVirusActivity activity) {
        // findFragmentById returns the fragment currently in the container, which tells which
        // stage the screen is on.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void aCleanPhoneGoesFromTheScanToTheResultPage() throws Exception {
        Activity page = caller();
        // The start goes through page, so the opened intent is read from page's shadow.
        WifiAntiVirusActivity.Companion.start(page, "finish_page", false);
        WifiAntiVirusActivity activity = open(started(page));
        assertTrue(shown(activity) instanceof AntiVirusFragment);

        // The screen finishes itself once the scan is done and it has opened the result page.
        waitUntil(activity::isFinishing);
        assertResultPage(started(activity), FeatureType.ANTIVIRUS.ordinal());
        // within half an hour the next start shows the result page at once
        WifiAntiVirusActivity.Companion.start(page, "finish_page", false);
        // The immediate start's describe extra is the anti_virus_cd_tip string, read from the
        // intent started from page.
        assertEquals(page.getString(R.string.anti_virus_cd_tip),
                assertResultPage(started(page), FeatureType.ANTIVIRUS.ordinal()).getStringExtra("describe"));
    }

    @Test
    public void aBadAppIsListedAndCleanedThroughTheUninstallPrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.bad.app";
        info.versionName = "1.0";
        info.signatures = new Signature[]{BAD};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.bad.app";
        // installPackage registers the PackageInfo with the shadow package manager, so the scan
        // sees this app and its signature among the installed ones.
        shadowOf(app.getPackageManager()).installPackage(info);

        WifiAntiVirusActivity activity = open(new Intent(app, WifiAntiVirusActivity.class).putExtra("source", "feature"));
        // getView is checked too because the fragment can sit in the container before its view
        // exists, and its binding is read next.
        waitUntil(() -> shown(activity) instanceof VirusListFragment && shown(activity).getView() != null);
        VirusListFragment list = (VirusListFragment) shown(activity);
        // The title shows how many flagged apps were found, one here.
        assertEquals("1", list.getBinding().title.getText().toString());

        list.getBinding().button.performClick();
        waitUntil(activity::isFinishing);
        // the clean went through the found app, whose uninstall prompt it opened
        assertEquals("com.bad.app", list.getViewModel().cleanStatus().getValue());
        assertResultPage(started(activity), FeatureType.ANTIVIRUS.ordinal());
    }
}
