/*
 * Checks that StatusBarHelper.adjustForStatusBar adds the value from ub1c_2.ୟ, held in statusBar,
 * to a view's existing top padding. A fixed layout height grows by the same amount, while a
 * WRAP_CONTENT height is left alone.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.zenralix.matrix.ub1c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    @Test
    public void adjustForStatusBarPadsTheTopAndGrowsOnlyAFixedHeight() {
        Application app = RuntimeEnvironment.getApplication();
        int statusBar = ub1c_2.ୟ(app);

        View fixed = new View(app);
        // The padding of 10 is already there, so the check shows the amount is added to the
        // padding, not written over it.
        fixed.setPadding(0, 10, 0, 0);
        fixed.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        StatusBarHelper.adjustForStatusBar(fixed);
        assertEquals(10 + statusBar, fixed.getPaddingTop());
        assertEquals(100 + statusBar, fixed.getLayoutParams().height);

        View wrapping = new View(app);
        // WRAP_CONTENT is a negative marker constant, so adding a pixel count to it would turn it
        // into a wrong value; the height must come back unchanged.
        wrapping.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        StatusBarHelper.adjustForStatusBar(wrapping);
        assertEquals(statusBar, wrapping.getPaddingTop());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, wrapping.getLayoutParams().height);
    }
}
