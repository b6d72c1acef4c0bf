package com.quarolix.server.ctsrapid.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: a calling activity, the screen a start opened, and an animation run out. */
public final class Screens {
    private Screens() {
    }

    /** A plain activity to call a screen's start method from, as the app's screens do. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the intent names, with that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        return (T) Robolectric.buildActivity((Class<T>) classOf(intent), intent).setup().get();
    }

    /** Waits for the animation file to load (Lottie loads it off the main thread), then runs the animation out. */
    public static void playToEnd(LottieAnimationView view) {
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
}
