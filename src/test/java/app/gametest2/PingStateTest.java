/*
 * Checks the text colour, background drawable and title that each PingState's info holds.
 */
package app.gametest2;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.quarolix.server.ctsrapid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PingStateTest {

    @Test
    public void eachStateHasItsColourBackgroundAndLabel() {
        assertState(PingState.EXCELLENT.getStateInfo(), "#FF3938F6", R.drawable.bg_game_test_ping_state_excellent, "极好");
        assertState(PingState.GOOD.getStateInfo(), "#FFFFA002", R.drawable.bg_game_test_ping_state_good, "良好");
        assertState(PingState.VERY_BAD.getStateInfo(), "#FFEB1F0C", R.drawable.bg_game_test_ping_state_very_bad, "极差");
        // TIMEOUT has no background drawable (0) and uses the same colour as VERY_BAD.
        assertState(PingState.TIMEOUT.getStateInfo(), "#FFEB1F0C", 0, "请求超时");
    }

    private static void assertState(PingStateInfo info, String colour, int background, String label) {
        // Colours are compared as the ARGB ints that Color.parseColor produces from the hex
        // strings.
        assertEquals(Color.parseColor(colour), info.getTxtColor());
        assertEquals(background, info.getBgRes());
        assertEquals(label, info.getTitle());
    }
}
