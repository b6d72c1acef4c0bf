/*
 * Maps each ping quality level to its display info: a text colour, a background drawable and a
 * title. VERY_BAD is served by the default branch, and TIMEOUT uses the same text colour.
 */
package app.gametest2;

import android.graphics.Color;

import com.quarolix.server.ctsrapid.R;

public enum PingState {
    EXCELLENT,
    GOOD,
    VERY_BAD,
    TIMEOUT;

    /**
     * Builds a new PingStateInfo on every call; instances compare equal by value.
     */
    public PingStateInfo getStateInfo() {
        switch (this) {
            case EXCELLENT:
                return new PingStateInfo(Color.parseColor("#FF3938F6"), R.drawable.bg_game_test_ping_state_excellent, "极好");
            case GOOD:
                return new PingStateInfo(Color.parseColor("#FFFFA002"), R.drawable.bg_game_test_ping_state_good, "良好");
            case TIMEOUT:
                // A timed-out ping has no background drawable.
                return new PingStateInfo(Color.parseColor("#FFEB1F0C"), 0, "请求超时");
            default:
                return new PingStateInfo(Color.parseColor("#FFEB1F0C"), R.drawable.bg_game_test_ping_state_very_bad, "极差");
        }
    }
}
