/*
 * Opens the phone number screen under the China locale and types numbers into its field. It checks
 * that the lookup button is enabled only with eleven digits, that longer input is cut to eleven,
 * and that tapping the button shows the number and a result line ending with the expected carrier
 * string. The default locale is process-wide, so tearDown restores the one saved when the test
 * instance was built.
 */
package com.quarolix.server.ctsrapid.module.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import app.databinding.BaseFragment;
import app.news.ClickThrottle;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberScreenTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void elevenDigitsAreLookedUpForTheirRegionAndCarrier() {
        Locale.setDefault(Locale.CHINA);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneNumberActivity.Companion.start(home, "home");
        Intent intent = shadowOf(home).getNextStartedActivity();
        PhoneNumberActivity activity = Robolectric.buildActivity(PhoneNumberActivity.class, intent).setup().get();
        BaseFragment views = activity.getBinding();

        // Ten digits keep the button disabled; twelve typed digits are cut to the first eleven,
        // "13012345678", which enables it.
        views.editText.setText("1301234567");
        assertFalse(views.titleText.isEnabled());
        views.editText.setText("130123456789");
        assertEquals("13012345678", views.editText.getText().toString());
        assertTrue(views.titleText.isEnabled());

        // The throttle's last click time is static; zeroing it keeps this tap from being ignored.
        ClickThrottle.lastClickTime = 0;
        views.titleText.performClick();
        assertEquals("13012345678", views.descText.getText().toString());
        assertEquals(View.VISIBLE, views.actionText.getVisibility());
        // The full text is used as the failure message if its ending does not match.
        assertTrue(views.actionText.getText().toString(), views.actionText.getText().toString().endsWith("中国联通"));
    }
}
