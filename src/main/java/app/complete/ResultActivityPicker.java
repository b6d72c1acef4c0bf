/*
 * Returns the Activity class for a result page, chosen by an int "finish_activity" read from the
 * "page_default" preference of PolicyManager. Values 1 to 12 map to twelve fixed classes, and 0 is
 * replaced by a random pick from that range. Any other value falls back to WifiRecommandActivity.
 * The shared instance holds no state, so each call reads the preference again.
 */
package app.complete;

import com.zenralix.policy.PolicyManager;
import com.quarolix.server.ctsrapid.module.complete.WifiDogActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiDragonActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiGoatActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiHorseActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiMonkeyActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiOxActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiPigActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiRabbitActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiRatActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiRoosterActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiSnakeActivity;
import com.quarolix.server.ctsrapid.module.complete.WifiTigerActivity;

import java.util.Random;

public final class ResultActivityPicker {
    public static final ResultActivityPicker instance = new ResultActivityPicker();

    /**
     * When the stored value is 0, each call draws afresh, so repeated calls can return different
     * classes.
     */
    public final Class<?> pickActivity() {
        Class target;
        // 0 is the default argument passed to getInt, and 0 is also the value that triggers the
        // random pick below.
        int finishActivity = PolicyManager.get().getPreference("page_default").getInt("finish_activity", 0);
        // 0 means no configured page: pick one of the twelve at random.
        if (finishActivity == 0) {
            // nextInt(12) yields 0 to 11, and adding 1 gives 1 to 12 with equal chance, so the
            // random path never reaches the default branch.
            finishActivity = new Random().nextInt(12) + 1;
        }
        switch (finishActivity) {
            case 1:
                target = WifiRatActivity.class;
                break;
            case 2:
                target = WifiOxActivity.class;
                break;
            case 3:
                target = WifiTigerActivity.class;
                break;
            case 4:
                target = WifiRabbitActivity.class;
                break;
            case 5:
                target = WifiDragonActivity.class;
                break;
            case 6:
                target = WifiSnakeActivity.class;
                break;
            case 7:
                target = WifiHorseActivity.class;
                break;
            case 8:
                target = WifiGoatActivity.class;
                break;
            case 9:
                target = WifiMonkeyActivity.class;
                break;
            case 10:
                target = WifiRoosterActivity.class;
                break;
            case 11:
                target = WifiDogActivity.class;
                break;
            case 12:
                target = WifiPigActivity.class;
                break;
            // Reached only by a stored value outside 1 to 12 other than 0, for example 13 or -1.
            default:
                target = WifiRecommandActivity.class;
                break;
        }
        return target;
    }
}
