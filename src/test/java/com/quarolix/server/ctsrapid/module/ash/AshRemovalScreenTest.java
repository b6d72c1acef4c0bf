/*
 * Tests the ash removal screen's drain flow and its audio handling. ShadowMediaPlayer's provider
 * makes every source a 3000 ms clip, so the tone's length and the progress bar's maximum are known
 * in advance. The first test opens the screen through CleanFeatureRouter, checks the back button's
 * confirm dialog, then starts the drain and follows it to the result page. The second starts and
 * stops playback and checks AudioManager's mode and speakerphone. nextTap comes before each tap so
 * the app's click throttle lets it through.
 */
package com.quarolix.server.ctsrapid.module.ash;

import static com.quarolix.server.ctsrapid.module.Screens.assertResultPage;
import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.nextTap;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static com.quarolix.server.ctsrapid.module.Screens.started;
import static com.quarolix.server.ctsrapid.module.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialog.ConfirmStopDialog;
import app.feature.home.CleanFeatureRouter;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;

@RunWith(RobolectricTestRunner.class)
public class AshRemovalScreenTest {

    @Test
    public void waterDrainPlaysItsToneToTheEndThenOpensTheResultPage() throws Exception {
        // MediaInfo(3000, 0) gives every clip a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity tools = caller();
        // The router starts the screen from tools, so its intent is read from that caller's
        // shadow.
        CleanFeatureRouter.INSTANCE.openFeature(4115, tools, "feature");
        WifiAshRemovalActivity activity = open(started(tools));
        assertEquals(activity.getString(R.string.fun_ash_tt), activity.getBinding().textView3.getText().toString());

        nextTap();
        // The latest dialog must be a showing ConfirmStopDialog; it is then dismissed so the
        // screen stays open for the rest of the test.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmStopDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The first tap on frameLayout2 only switches the label to the start-drain text; nothing
        // plays yet.
        activity.getBinding().frameLayout2.performClick();
        assertEquals(activity.getString(R.string.fun_ash_start_drain), activity.getBinding().textView3.getText().toString());
        nextTap();
        activity.getBinding().textView3.performClick();
        // Once playing, the same label becomes the stop button.
        assertEquals("停止", activity.getBinding().textView3.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().progressBar.getVisibility());
        // the horizontal bar follows the tone: 2 s into the 3 s tone it has moved
        assertEquals(3000, activity.getBinding().progressBar.getMax());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The check asks for only 1000 of 3000, leaving slack below the 2000 ms of looper time
        // that actually passed.
        assertTrue(activity.getBinding().progressBar.getProgress() >= 1000);
        assertFalse(activity.getBinding().progressBar.isIndeterminate());

        // The tone runs out on the remaining looper time, after which the screen opens the result
        // page and finishes.
        waitUntil(activity::isFinishing);
        assertEquals("手机排水已完成",
                assertResultPage(started(activity), FeatureType.ASH_REMOVE.ordinal()).getStringExtra("describe"));
    }

    @Test
    public void stoppingTheEarpieceCleanGivesTheDeviceItsAudioBack() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        WifiAshRemovalActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), WifiAshRemovalActivity.class));
        AudioManager audio = activity.getSystemService(AudioManager.class);
        nextTap();
        activity.getBinding().textView3.performClick();
        // Starting playback puts audio into MODE_IN_COMMUNICATION; stopping must bring back
        // MODE_NORMAL with the speakerphone off.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        nextTap();
        activity.getBinding().textView3.performClick();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
    }
}
