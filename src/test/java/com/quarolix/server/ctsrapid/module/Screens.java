/*
 * Gathers helpers the screen tests share, all driving Robolectric's main looper and shadows. A
 * typical test starts a feature from caller(), reads the intent with started, opens it, then calls
 * waitUntil while background work posts back to the looper, and finally checks the result page
 * with assertResultPage. onWifi and atHome prepare the connectivity and Wi-Fi shadows a screen
 * reads, and semanticsNodes walks views and Compose trees for assertions.
 */
package com.quarolix.server.ctsrapid.module;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import com.airbnb.lottie.LottieAnimationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.news.ClickThrottle;
import appcontext.ContextProvider;
import repository.WifiRepository;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

/**
 * What the screen tests share: a caller screen, the screen a start opened, waiting for background jobs, an
 * animation run out.
 */
public final class Screens {
    private Screens() {
    }

    /** A plain screen to start the feature from, as the tabs and the result page do. */
    public static Activity caller() {
        // A bare resumed Activity's startActivity calls are recorded by its shadow instead of
        // launching anything.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen the caller started last; fails when it started none. */
    public static Intent started(Activity from) {
        // Reading the intent removes it from the shadow's queue, so a second call sees the next
        // one or fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** Opens the screen the intent names, as the system would, up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        // The class is resolved by name from the intent's component, so the intent must be
        // explicit.
        return Robolectric.buildActivity((Class<T>) classOf(intent), intent).setup().get();
    }

    /** Checks that the intent opens the result page for the feature type. */
    public static Intent assertResultPage(Intent intent, int featureOrdinal) throws ClassNotFoundException {
        assertTrue(intent.getComponent().getClassName(),
                WifiRecommandActivity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName())));
        // -1 is the default when the extra is absent, so a missing type fails for every valid
        // ordinal.
        org.junit.Assert.assertEquals(featureOrdinal, intent.getIntExtra("recommend_type", -1));
        return intent;
    }

    /**
     * Runs the main looper, 100 ms of its clock a step, until the condition holds (background jobs post to
     * it), for at least 10 s.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // The condition is checked before each step, so one already true costs no looper time;
        // 1000 steps of 100 ms is 100 s of looper clock, and the 10 ms real sleeps make at least
        // 10 s of wall time.
        for (int step = 0; !condition.getAsBoolean(); step++) {
            if (step == 1000) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives threads outside the looper time to progress before the next
                // step.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the last change posted without a delay.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the next tap through the app's click throttle. */
    public static void nextTap() {
        // Half of Long.MIN_VALUE lies far in the past, yet the current time minus it, about now
        // plus 2^62, still fits in a long, which now minus Long.MIN_VALUE would not.
        ClickThrottle.lastClickTime = Long.MIN_VALUE / 2;
        // Advancing the looper clock a second also runs anything the previous tap posted with a
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Writes a file of the given size under the folder. */
    public static File write(File root, String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // The file is filled with size zero bytes, replacing any existing content.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    public static Intent nextStarted() {
        // Unlike started, this does not fail and returns null when no start is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the animation file to load (Lottie loads it off the main thread), then runs the animation out. */
    public static void playToEnd(LottieAnimationView view) {
        // Up to 100 tries of 50 ms, about 5 s, for the composition to arrive; if it never does,
        // the method goes on without failing.
        for (int i = 0; i < 100 && view.getComposition() == null; i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Robolectric's window never reports itself visible to the animation's drawable, which a device's does:
        // the drawable holds a requested play until then.
        view.getDrawable().setVisible(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The merged Compose semantics nodes under a view. */
    public static List<SemanticsNode> semanticsNodes(View view) {
        List<SemanticsNode> found = new ArrayList<>();
        // A Compose host contributes its merged semantics tree, walked breadth first so parents
        // come before their children.
        if (view instanceof ViewRootForTest) {
            ArrayDeque<SemanticsNode> pending = new ArrayDeque<>();
            pending.add(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
            while (!pending.isEmpty()) {
                SemanticsNode node = pending.removeFirst();
                found.add(node);
                pending.addAll(node.getChildren());
            }
        }
        // The recursion also enters child views, so each nested Compose host adds its own tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(semanticsNodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Makes the active network a Wi-Fi network; returns the connectivity manager. */
    public static ConnectivityManager onWifi() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to whichever network is active, so code reading the active
        // network's transports sees Wi-Fi.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        return manager;
    }

    /** A network as the system's scan list holds it. */
    public static ScanResult scan(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // The BSSID's last digit is the level's last digit, for example level -67 gives
        // 02:00:00:00:00:07, so two scans whose levels end in the same digit share a BSSID.
        result.BSSID = "02:00:00:00:00:0" + Math.abs(level % 10);
        result.capabilities = capabilities;
        result.level = level;
        // 2437 MHz is channel 6 in the 2.4 GHz band.
        result.frequency = 2437;
        return result;
    }

    /**
     * A new Wi-Fi repository on a radio that is on and sees these networks, with "Office" saved and the device
     * connected to "Home" at 192.168.1.23.
     */
    public static WifiManager atHome(ScanResult... scans) throws Exception {
        ContextProvider.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        // Clearing the static instance field by reflection makes the next repository access build
        // a new one against these shadows instead of reusing one from an earlier test.
        Field instance = WifiRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        WifiManager wifiManager = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setScanResults(Arrays.asList(scans));
        WifiConfiguration office = new WifiConfiguration();
        // Saved configurations hold a plain-text SSID in double quotes, as WifiConfiguration
        // expects.
        office.SSID = "\"Office\"";
        wifiManager.addNetwork(office);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // COMPLETED marks the connection as fully established rather than still associating.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifiManager).setConnectionInfo(info);
        return wifiManager;
    }
}
