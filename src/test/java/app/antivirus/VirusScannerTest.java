/*
 * Tests VirusScanner and AntiVirusViewModel against a local VirusCheckServer that flags one
 * signature. setUp installs three packages in Robolectric's package manager. Two user apps carry
 * different signatures, one of them flagged, and a system app carries the flagged one. A single
 * hit on com.bad.app therefore shows system apps are left out of the check. Each test points the
 * scanner at the server's url, and tearDown stops the server.
 */
package app.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.init.BaseApp;
import com.quarolix.server.ctsrapid.R;
import core.viewmodel.AntiVirusViewModel;
import core.viewmodel.ScanConfig;
import core.viewmodel.ScanItem;
import nano.CheckVirus;
import virus.VirusCheckServer;

@RunWith(RobolectricTestRunner.class)
public class VirusScannerTest {
    /**
     * The flagged signature, shared by the bad user app and the system app; the server is given
     * its toCharsString form.
     */
    private static final Signature BAD = new Signature("0a0b0c");
    private VirusCheckServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.Companion.setContext(app);
        install(app, "com.bad.app", BAD, 0);
        install(app, "com.good.app", new Signature("0d0e0f"), 0);
        // Carries the flagged signature but is marked as a system app, so it must not be reported.
        install(app, "com.system.app", BAD, ApplicationInfo.FLAG_SYSTEM);
        server = new VirusCheckServer(Collections.singleton(BAD.toCharsString()));
        url = server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void install(Application app, String name, Signature signature, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "1.0";
        info.signatures = new Signature[]{signature};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void postsNonSystemAppsAndReadsTheBadOnesFromTheAnswer() throws Exception {
        VirusScanner.INSTANCE.setCheckVirusUrl(url);
        CheckVirus.CheckVirusResponse response = VirusScanner.INSTANCE.scanApps();
        assertEquals(1, response.viruses.length);
        assertEquals("com.bad.app", response.viruses[0].packageName);
        assertEquals("1.0", response.viruses[0].versionName);
    }

    @Test
    public void scanStepsThroughItsItemsAndCountsTheBadApps() throws Exception {
        VirusScanner.INSTANCE.setCheckVirusUrl(url);
        // Fast mode keeps the stepped scan short enough to finish within the wait below.
        ScanConfig.getInstance().setFastMode(true);
        AntiVirusViewModel viewModel = new AntiVirusViewModel(RuntimeEnvironment.getApplication());
        viewModel.startScan(R.array.scan_anti_virus_item);
        // Polls for up to 10 s, sleeping 20 ms and draining the main looper each time, so work
        // posted to it, such as LiveData posts, is delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (!Integer.valueOf(100).equals(viewModel.scanProgress().getValue()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Integer.valueOf(100), viewModel.scanProgress().getValue());
        // Only com.bad.app counts; the system app with the same signature adds nothing.
        assertEquals(Integer.valueOf(1), viewModel.detectedCount().getValue());
        for (ScanItem item : viewModel.scanItems().getValue()) {
            assertTrue(item.isActive());
        }
        assertEquals("com.bad.app", viewModel.viruses().get(0).packageName);
    }

    /**
     * A non-2xx answer surfaces from scanApps as a NullPointerException, which the test expects.
     */
    @Test(expected = NullPointerException.class)
    public void anAnswerOtherThan2xxFailsTheScan() throws Exception {
        // Swapping the server's path for an unknown one makes the check request get an answer
        // other than 2xx.
        VirusScanner.INSTANCE.setCheckVirusUrl(url.replace(VirusCheckServer.PATH, "/missing"));
        VirusScanner.INSTANCE.scanApps();
    }
}
