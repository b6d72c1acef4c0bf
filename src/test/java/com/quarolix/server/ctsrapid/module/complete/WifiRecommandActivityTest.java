/*
 * Tests the result page, where the finish_activity value stored in the policy's page_default
 * preference picks which of twelve screen classes the launcher starts. One test stores each value
 * from 1 to 12 and checks the class, the title passed in, the DescResultFragment and a card count
 * of one or two. The other grants permissions and installs the packages some cards need, then
 * clicks each card on a fresh page, expecting either a started activity or, for network features,
 * a dialog. clickAction finds a card's clickable view by searching the card's view tree.
 */
package com.quarolix.server.ctsrapid.module.complete;

import static com.quarolix.server.ctsrapid.module.Screens.classOf;
import static com.quarolix.server.ctsrapid.module.Screens.caller;
import static com.quarolix.server.ctsrapid.module.Screens.idle;
import static com.quarolix.server.ctsrapid.module.Screens.nextStarted;
import static com.quarolix.server.ctsrapid.module.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;
import com.zenralix.policy.PolicyManager;

import app.complete.DescResultFragment;
import app.news.ClickThrottle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result page: the policy's finish_activity picks one of the 12 screens, each shows its header and up to two cards. */
@RunWith(RobolectricTestRunner.class)
public class WifiRecommandActivityTest {
    /**
     * Listed in finish_activity order: value i opens SCREENS[i - 1], so 1 is WifiRatActivity and
     * 12 is WifiPigActivity.
     */
    private static final Class<?>[] SCREENS = {WifiRatActivity.class, WifiOxActivity.class, WifiTigerActivity.class,
            WifiRabbitActivity.class, WifiDragonActivity.class, WifiSnakeActivity.class, WifiHorseActivity.class,
            WifiGoatActivity.class, WifiMonkeyActivity.class, WifiRoosterActivity.class, WifiDogActivity.class,
            WifiPigActivity.class};

    private static Intent launch(int finishActivity, FeatureType type) {
        // commit() writes at once, so the launch on the next line already reads the new value.
        PolicyManager.get().getPreference("page_default").edit().putInt("finish_activity", finishActivity).commit();
        // The first text is the title later asserted in tvBack.
        WifiRecommandActivity.Companion.launch(caller(), "省电", "已节省", "20%", type, null,
                "event_finish_page_show", "home", null, "need", null);
        return nextStarted();
    }

    @Test
    public void everyPickedScreenOpensWithItsHeaderAndCards() {
        // Runs from 1 to SCREENS.length, so every entry is matched against the class the launcher
        // picks.
        for (int i = 1; i <= SCREENS.length; i++) {
            Intent intent = launch(i, FeatureType.POWER_SAVE);
            assertEquals(SCREENS[i - 1], classOf(intent));
            WifiRecommandActivity page = open(intent);
            assertEquals("省电", page.getBinding().tvBack.getText().toString());
            assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof DescResultFragment);
            int cards = page.adapter.getItemCount();
            // Each screen shows at least one card and never more than two.
            assertTrue(cards >= 1 && cards <= 2);
        }
    }

    @Test
    public void eachCardOpensItsFeature() {
        // Granted before any card is clicked, so every card's action runs with these permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        // The cards of the WeChat and short-video cleans need those apps on the phone.
        for (String installed : new String[]{"com.tencent.mm", "com.ss.android.ugc.aweme", "com.smile.gifmaker"}) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = installed;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        // Value 5 picks WifiDragonActivity, and BATTERY_OPTIMIZING marks the feature that just
        // ran.
        WifiRecommandActivity page = open(launch(5, FeatureType.BATTERY_OPTIMIZING));
        RecyclerView list = page.getBinding().recyclerView;
        // A detached parent is enough for onCreateViewHolder, so holders are built and bound by
        // hand without laying the list out.
        FrameLayout parent = new FrameLayout(page);
        for (int i = 0; i < page.adapter.getItemCount(); i++) {
            // A card that opens its feature finishes its page, where the next card then does nothing: a fresh page each.
            if (i > 0) {
                page = open(launch(5, FeatureType.BATTERY_OPTIMIZING));
            }
            FeatureType type = page.adapter.items.get(i).getRecommendType();
            if (type == FeatureType.BATTERY_OPTIMIZING) {
                // A card for the feature that just finished would send the user back into it, so
                // it fails the test.
                throw new AssertionError("the page recommends the feature that just ran");
            }
            RecyclerView.ViewHolder holder = page.adapter.onCreateViewHolder(parent, page.adapter.getItemViewType(i));
            page.adapter.onBindViewHolder(holder, i);
            // Reset before every click so the static throttle never swallows a click that follows
            // the previous one.
            ClickThrottle.lastClickTime = 0;
            clickAction(holder.itemView);
            idle();
            // Without Wi-Fi the network features offer to turn it on instead.
            boolean needsWifi = type == FeatureType.SPEED_TEST || type == FeatureType.STRONG_SIGN
                    || type == FeatureType.NETWORK_OPTIMIZE || type == FeatureType.WIFI_SQUATTER
                    || type == FeatureType.NET_CHECK_UP || type == FeatureType.EVALUATE_NET;
            // The failure message names the type, and Wi-Fi features are checked for a dialog
            // instead of a started page.
            assertNotNull(type + " opened nothing",
                    needsWifi ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : nextStarted());
        }
        assertNotNull(list.getAdapter());
    }

    /** The card's action text is its view with a click listener. */
    private static boolean clickAction(android.view.View view) {
        // Depth-first: the first view with a listener wins, and its performClick result is passed
        // back up.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickAction(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        // No view in this subtree has a click listener.
        return false;
    }
}
