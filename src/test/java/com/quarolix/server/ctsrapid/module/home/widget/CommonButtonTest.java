/*
 * Checks how CommonButton builds its GradientDrawable background from XML attributes. An angle and
 * two colours give a gradient, and a normal colour gives a solid fill that takes precedence over
 * the gradient colours. With no attributes, the fill falls back to a theme colour. background()
 * builds a fresh activity under AppTheme so that fallback resolves from the theme.
 */
package com.quarolix.server.ctsrapid.module.home.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.quarolix.server.ctsrapid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonButtonTest {

    private GradientDrawable background(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return (GradientDrawable) new CommonButton(activity, attrs).getBackground();
    }

    @Test
    public void angleAndStartColoursMakeTheGradient() {
        GradientDrawable drawable = background(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cb_angle, "90")
                .addAttribute(R.attr.cb_fromColor, "#FF0000")
                .addAttribute(R.attr.cb_originColor, "#00FF00")
                .build());
        // An angle of 90 maps to BOTTOM_TOP, with fromColor first and originColor second in the
        // colour array.
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, drawable.getOrientation());
        assertArrayEquals(new int[] {Color.RED, Color.GREEN}, drawable.getColors());
    }

    @Test
    public void normalColourWinsAndThemeColourIsTheFallback() {
        GradientDrawable normal = background(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cb_normalColor, "#0000FF")
                .addAttribute(R.attr.cb_fromColor, "#FF0000")
                .addAttribute(R.attr.cb_originColor, "#00FF00")
                .build());
        // The solid fill is read back as the default colour of the drawable's ColorStateList.
        assertEquals(Color.BLUE, normal.getColor().getDefaultColor());

        GradientDrawable plain = background(Robolectric.buildAttributeSet().build());
        // With no attributes set, the fill is the colour AppTheme supplies.
        assertEquals(Color.parseColor("#2886FF"), plain.getColor().getDefaultColor());
    }
}
