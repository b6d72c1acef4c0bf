package app.attribute;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatePolicyUtilsTest {

    @Test
    public void policyVersionSplitsIntoItsLowAndHighHalves() {
        assertEquals(2, UpdatePolicyUtilsKt.toLowInt(0x1_00000002L));
        assertEquals(1, UpdatePolicyUtilsKt.toHighInt(0x1_00000002L));
        assertEquals(-1, UpdatePolicyUtilsKt.toLowInt(0x7_FFFFFFFFL));
        assertEquals(7, UpdatePolicyUtilsKt.toHighInt(0x7_FFFFFFFFL));
        assertEquals(-2, UpdatePolicyUtilsKt.toHighInt(-0x2_00000000L));
    }
}
