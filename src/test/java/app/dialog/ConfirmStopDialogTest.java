/*
 * Builds ConfirmStopDialog on a Robolectric activity and checks which of its two views runs the
 * caller's action and which one dismisses the dialog.
 */
package app.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "stop now?" dialog: its close action is set before it shows, continue only closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmStopDialogTest {

    @Test
    public void closeRunsTheCallersActionAndContinueDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmStopDialog dialog = new ConfirmStopDialog(activity);
        AtomicBoolean closed = new AtomicBoolean();
        dialog.setSource("battery");
        dialog.setCloseListener(view -> closed.set(true));
        dialog.show();
        assertTrue(dialog.isShowing());

        // titleView carries the close action. The caller's listener runs but the dialog stays
        // open, so any dismissing on close is up to that listener.
        dialog.binding.titleView.performClick();
        assertTrue(closed.get());
        assertTrue(dialog.isShowing());

        // button is the continue action, and clicking it only closes the dialog.
        dialog.binding.button.performClick();
        assertFalse(dialog.isShowing());
    }
}
