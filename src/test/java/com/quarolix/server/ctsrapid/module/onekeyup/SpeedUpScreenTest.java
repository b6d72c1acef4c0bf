/*
 * Checks the one-key speed-up page, a Compose screen launched with a gain of 27 from a home
 * caller. Its step icons turn opaque one by one as the clock advances; then it opens the result
 * page with the gain and finishes. shownSteps walks the semantics nodes of the decor view and
 * counts icons whose modifiers do not set alpha to 0. Choreographer is paused, so frames advance
 * only when runFor moves the main looper's clock. A second launch inside the cooldown goes
 * straight to the result page.
 */
package com.quarolix.server.ctsrapid.module.onekeyup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.quarolix.server.ctsrapid.module.Screens;
import com.quarolix.server.ctsrapid.module.complete.FeatureType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

/** One-key speed-up: the step rows show as the steps run, then the result page opens with the gain. */
@RunWith(RobolectricTestRunner.class)
public class SpeedUpScreenTest {
    /** The step icons drawn fully opaque (an icon of a step not reached yet is transparent). */
    private static int shownSteps(View view) {
        int shown = 0;
        for (SemanticsNode node : Screens.semanticsNodes(view)) {
            // Nodes without a content description yield null instead of throwing.
            List<String> description = node.getConfig().getOrElseNullable(
                    SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (description != null && description.contains("转圈图标")) {
                // An icon counts as hidden if any of its modifiers prints alpha=0.0. The pattern
                // needs "(", "," or a space before it and "," or ")" after it, so for example
                // alpha=0.05 does not match.
                boolean transparent = false;
                for (ModifierInfo info : node.getLayoutInfo().getModifierInfo()) {
                    // A graphics layer element prints its properties, alpha among them.
                    transparent |= info.getModifier().toString().matches(".*[(, ]alpha=0\\.0[,)].*");
                }
                shown += transparent ? 0 : 1;
            }
        }
        return shown;
    }

    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void stepsShowInTurnThenTheResultPageOpens() throws Exception {
        // The animations loop for as long as the page is open: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        Activity home = Screens.caller();
        OneKeyAddSpeedActivityActivity.Companion.launch(home, 27, "home");
        OneKeyAddSpeedActivityActivity page = Screens.open(Screens.started(home));
        View root = page.getWindow().getDecorView();
        // None of the steps are shown at the start, one after 1 s, two after 3 s in all, and the
        // result page opens by 9 s.
        assertEquals(0, shownSteps(root));
        runFor(1000);
        assertEquals(1, shownSteps(root));
        runFor(2000);
        assertEquals(2, shownSteps(root));
        runFor(6000);
        Intent result = Screens.assertResultPage(Screens.started(page), FeatureType.ONE_KEY_ADD_SPEED.ordinal());
        // The 27 passed to launch comes back as the percentage in the "describe" extra.
        assertEquals("已加速: 27%", result.getStringExtra("describe"));
        assertTrue(page.isFinishing());
        // Within the cooldown the home goes straight to the result page.
        assertFalse(OneKeyAddSpeedActivityActivity.Companion.needsSpeedUp());
        OneKeyAddSpeedActivityActivity.Companion.launch(home, 27, "home");
        Screens.assertResultPage(Screens.started(home), FeatureType.ONE_KEY_ADD_SPEED.ordinal());
    }
}
