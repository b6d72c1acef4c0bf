/*
 * Robolectric tests that drive PopupScheduler through the "key_hybrid_popup_mask" value in the
 * policy's "page_default" preferences and check which module the started OutsideDialogActivity
 * carries. setUp clears two static singletons, points BaseApp at this test's application and only
 * then calls PolicyManager.init, so every scheduler reads a manager bound to the current app. The
 * mask bits choose the rotation: 1 alone gives module 1 (PrimaryPopup), 2 alone gives module 2
 * (SecondaryPopup), and 3 rotates both. The tests move lastShownTime back instead of waiting out
 * the interval.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenralix.policy.InitParameter;
import com.zenralix.policy.PolicyManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.PolicyProvider;
import app.core.AppInstanceHolder;
import app.init.BaseApp;
import app.popup.PrimaryPopup;
import app.popup.SecondaryPopup;

/** The out-of-app pop-ups rotate by the policy's pop-up mask, at most one every 3 seconds. */
@RunWith(RobolectricTestRunner.class)
public class PopupSchedulerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BaseApp.Companion.setContext(app);
        // This must run before init. Otherwise PolicyManager would still hold the instance made
        // for an earlier test's application.
        resetManager();
        PolicyManager.init(app, new InitParameter.Builder().setPolicyUrl("http://localhost:9/cm/get-policy")
                .setInitDelay(3_600_000L).setDefaultPolicy(PolicyProvider.INSTANCE.getPolicy(true)).build());
    }

    @After
    public void tearDown() throws Exception {
        // This clears the singletons again so that later test classes build their own.
        resetManager();
    }

    /** The policy manager and the activity starter keep the application of an earlier test. */
    private static void resetManager() throws Exception {
        for (Class<?> holder : new Class<?>[]{PolicyManager.class, AppInstanceHolder.class}) {
            // Both classes keep their singleton in a static field named "instance", so set(null,
            // null) needs no target object and forces the next access to make a new one.
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private void setMask(int mask) {
        PolicyManager.get().getPreference("page_default").edit().putInt("key_hybrid_popup_mask", mask).commit();
        // Idling the main looper lets the scheduler react to the preference change before the test
        // asserts, which is how maskChangesReloadTheRotation sees a start with no call to
        // showNext.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int nextPopupModule() {
        // Each call removes the intent it returns, so every start is counted once, and null means
        // nothing was started since the last call.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.quarolix.server.ctsrapid.module.outside.OutsideDialogActivity",
                intent.getComponent().getClassName());
        // A missing "module" extra reads as -1 and fails the comparison.
        return intent.getIntExtra("module", -1);
    }

    @Test
    public void enabledPopupsTakeTurnsNoOftenerThanEveryThreeSeconds() {
        // Mask 3 sets both bits, and building the scheduler already shows the first popup.
        setMask(3);
        PopupScheduler scheduler = new PopupScheduler(app);
        assertEquals(1, nextPopupModule());
        assertEquals(PrimaryPopup.class, scheduler.currentClass);

        // The last popup was shown less than 3 seconds ago, so this call starts nothing.
        scheduler.showNext();
        assertNull(shadowOf(app).getNextStartedActivity());

        // Moving lastShownTime 3000 ms into the past stands in for the interval passing. The
        // rotation then goes 1, 2 and back to 1.
        scheduler.lastShownTime -= 3_000L;
        scheduler.showNext();
        assertEquals(2, nextPopupModule());
        scheduler.lastShownTime -= 3_000L;
        scheduler.showNext();
        assertEquals(1, nextPopupModule());
    }

    @Test
    public void maskChangesReloadTheRotation() {
        setMask(0);
        PopupScheduler scheduler = new PopupScheduler(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        // With the bit for module 2 alone, the reload shows SecondaryPopup at once.
        setMask(2);
        assertEquals(2, nextPopupModule());
        assertEquals(SecondaryPopup.class, scheduler.currentClass);

        // Mask 1 reloads the list to one class but starts no popup right away.
        setMask(1);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, scheduler.popupClasses.size());

        // With an empty mask the rotation holds no classes and has no current one.
        setMask(0);
        assertNull(scheduler.currentClass);
        assertEquals(0, scheduler.popupClasses.size());
    }
}
