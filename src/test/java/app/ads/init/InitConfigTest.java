/*
 * Tests InitConfig.Builder. build throws UninitializedPropertyAccessException naming the first
 * unset required value. A complete build keeps the defaults and the given user permission. The
 * static sdk tag can be set and read back.
 */
package app.ads.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenralix.policy.nano.PolicyProto;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitConfigTest {

    /**
     * Sets every required value except the default policy, so each test either adds it or relies
     * on its absence.
     */
    private static InitConfig.Builder complete() {
        return new InitConfig.Builder().setTaAppId("ta").setBuglyId("bugly").setAppId("app")
                .setModules(new String[] {"m"}).setVerName("1.0").setUserPermission(UserPermission.GRANT);
    }

    @Test
    public void buildNeedsEveryRequiredValue() {
        try {
            complete().build();
            fail("a config without a default policy was built");
        } catch (UninitializedPropertyAccessException e) {
            // With everything else set, the missing policy is the one reported, by its property
            // name.
            assertTrue(e.getMessage().contains("defaultPolicy"));
        }
        try {
            new InitConfig.Builder().build();
            fail("an empty config was built");
        } catch (UninitializedPropertyAccessException e) {
            // On an empty builder the TA app id is checked first, so it is the name in the
            // message.
            assertTrue(e.getMessage().contains("TA_APP_ID"));
        }
    }

    @Test
    public void builtConfigKeepsDefaultsAndTheSharedChannel() {
        InitConfig config = complete().setPolicy(new PolicyProto.PolicyResponse()).build();
        assertEquals(26, config.getApiLevel());
        assertEquals(1, config.getVerCode());
        assertTrue(config.isInitEnabled());
        assertFalse(config.isDebug());
        assertEquals(UserPermission.GRANT, config.getUserPermission());

        // The tag is shared static state, so the old value is saved and restored in finally to
        // leave later tests unaffected.
        String before = InitConfig.getSdkTag();
        try {
            InitConfig.Companion.setSdkTag("test-channel");
            assertEquals("test-channel", InitConfig.Companion.getSdkTag());
        } finally {
            InitConfig.setSdkTag(before);
        }
    }
}
