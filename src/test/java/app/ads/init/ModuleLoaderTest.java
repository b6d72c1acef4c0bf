/*
 * Checks that ModuleLoader.initModules, run after the policy manager and strict-mode config are
 * set up as at start-up, stores the app in ContextProvider and writes the matrix preferences. It
 * also checks that a new default crash handler is left in place. tearDown restores the crash
 * handler found before the test and clears PolicyManager's static instance by reflection, so a
 * later init can make a new one.
 */
package app.ads.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import app.init.StrictModeConfig;

import com.zenralix.policy.InitParameter;
import com.zenralix.policy.PolicyManager;

import java.lang.reflect.Field;

import ads.PolicyProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ModuleLoaderTest {
    /**
     * Captured when the test object is made, before the test body changes the default handler.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        Field instance = PolicyManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theConfiguredModuleInitialisesTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        tearDown(); // App's start-up has already made the policy manager and installed its crash handler
        // A do-nothing handler whose identity shows afterwards whether something replaced it.
        Thread.UncaughtExceptionHandler before = (thread, error) -> { };
        Thread.setDefaultUncaughtExceptionHandler(before);
        PolicyManager.init(app, new InitParameter.Builder().setDefaultPolicy(PolicyProvider.INSTANCE.getPolicy(false)).build());
        // Runs the work PolicyManager.init posted to the main looper before the modules are
        // loaded.
        ShadowLooper.idleMainLooper();
        StrictModeConfig.INSTANCE.load();

        ModuleLoader.Companion.getInstance().initModules(app);

        assertSame(app, appcontext.ContextProvider.Companion.getInstance().getContext());
        SharedPreferences matrix = app.getSharedPreferences("matrix_preference", 0);
        // strict_mode must mirror StrictModeConfig after load; false is read back when the key is
        // absent.
        assertEquals(StrictModeConfig.INSTANCE.isStrictMode(), matrix.getBoolean("strict_mode", false));
        assertTrue(matrix.contains("disable_android_id"));
        // The bundled policy before the cutoff is in verify mode, which reports crashes before handing them on.
        assertNotSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }
}
