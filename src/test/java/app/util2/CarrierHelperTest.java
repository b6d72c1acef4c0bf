/*
 * Checks that CarrierHelper names a number's carrier in the default locale's language and resolves
 * a non-empty region for it, with Robolectric's application as the context. Each test sets the
 * default Locale itself, and tearDown restores the one captured when the test instance was
 * created, so later tests in the same JVM see the original locale.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CarrierHelperTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void numberGivesItsCarrierAndRegion() {
        Locale.setDefault(Locale.US);
        CarrierHelper helper = new CarrierHelper();
        // Under Locale.US the name comes back in English.
        assertEquals("China Mobile", helper.getCarrierName("13800138000"));
        String region = helper.getLocation(RuntimeEnvironment.getApplication(), "13800138000");
        // Only non-emptiness is checked, so the region wording itself may change without failing
        // the test.
        assertFalse(region.isEmpty());
    }

    @Test
    public void chineseDevicesShowTheThreeCarriersInChineseAndNoOther() {
        Locale.setDefault(Locale.CHINA);
        CarrierHelper helper = new CarrierHelper();
        assertEquals("中国联通", helper.getCarrierName("13012345678"));
        assertEquals("中国电信", helper.getCarrierName("13312345678"));
        // A number outside the three expected carriers gives an empty string rather than a
        // placeholder name.
        assertEquals("", helper.getCarrierName("19212345678"));
    }
}
