/*
 * Connects the app to an attribution SDK and turns each attribution result into a string map that
 * is passed to the update policy. register chooses an endpoint from the debug logger's loggable
 * flag, configures the SDK with it, and registers a callback. Only the callback that receives
 * device info does anything: it builds the map with buildAttributionParams and hands it to
 * UpdatePolicyUtilsKt.updatePolicy. Each buildAttributionParams call may also send one pending
 * key-event report.
 */
package app.ads.init;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.attribute.UpdatePolicyUtilsKt;
import app.debug.DebugLogger;
import app.debug.ReportKeyEventUtils;
import app.init.BaseApp;
import com.zenralix.attribute.ub1c_2;
import com.zenralix.attribute.ub22_2;
import com.zenralix.attribute.ub39_2.ub1d_2;
import kotlin.jvm.internal.Intrinsics;

public final class AttributionReporter {

    public static final AttributionReporter INSTANCE = new AttributionReporter();

    /**
     * Register to receive attribution callbacks.
     */
    public final void register() throws Exception {
        // A loggable build reports to the test host and every other build reports to the
        // production host.
        String reportUrl = DebugLogger.instance.isLoggable()
                ? "https://test.attribution.example/attribute"
                : "https://attribution.example/attribute";
        ub22_2.ହ("", reportUrl);
        ub22_2.ଜ(BaseApp.Companion.requireApp(), "selfAttribution", new ub1c_2() {
            @Override
            public void ଜ() {
            }

            @Override
            public void ଝ(Map<String, Object> map) {
            }

            @Override
            public void ହ(ub1d_2 deviceInfo) {
                // The other three callbacks are empty, so this is the only path by which
                // attribution data reaches the policy.
                Map<String, String> params = AttributionReporter.INSTANCE.buildAttributionParams(deviceInfo);
                UpdatePolicyUtilsKt.updatePolicy(BaseApp.Companion.requireApp(), params);
            }

            @Override
            public void ଢ(Map<String, String> map) {
            }
        });
    }

    /**
     * The map is filled in three steps: seven named fields, then every key of the extra object,
     * then source. Because extras are added after the named fields, an extra key such as
     * media_source overwrites the named value. source is added last, so it always wins. A null
     * deviceInfo still produces a map that holds only source.
     */
    public final Map<String, String> buildAttributionParams(ub1d_2 deviceInfo) {
        Map<String, String> params = new HashMap<>();
        if (deviceInfo != null) {
            String mediaSource = deviceInfo.ହ;
            // A null named field throws here and aborts the whole call, unlike failures in the
            // extras loop below.
            Intrinsics.checkNotNullExpressionValue(mediaSource, "mediaSource");
            params.put("media_source", mediaSource);

            String clickTime = deviceInfo.ଢ;
            Intrinsics.checkNotNullExpressionValue(clickTime, "clickTime");
            params.put("click_time", clickTime);

            String installTime = deviceInfo.ଜ;
            Intrinsics.checkNotNullExpressionValue(installTime, "installTime");
            params.put("install_time", installTime);

            String adSiteId = deviceInfo.ଝ;
            Intrinsics.checkNotNullExpressionValue(adSiteId, "adSiteId");
            params.put("ad_site_id", adSiteId);

            String adPlanId = deviceInfo.ଠ;
            Intrinsics.checkNotNullExpressionValue(adPlanId, "adPlanId");
            params.put("ad_plan_id", adPlanId);

            String adCampaignId = deviceInfo.ର;
            Intrinsics.checkNotNullExpressionValue(adCampaignId, "adCampaignId");
            params.put("ad_campaign_id", adCampaignId);

            String adCreativeId = deviceInfo.କ;
            Intrinsics.checkNotNullExpressionValue(adCreativeId, "adCreativeId");
            params.put("ad_creative_id", adCreativeId);

            if (deviceInfo.ଣ != null) {
                try {
                    Iterator<String> keys = deviceInfo.ଣ.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        String value = deviceInfo.ଣ.getString(key);
                        Intrinsics.checkNotNullExpressionValue(value, "attribute.extraInfo.getString(key)");
                        params.put(key, value);
                    }
                } catch (Exception e) {
                    // The keys copied before the failure stay in the map and the remaining extras
                    // are dropped.
                    e.printStackTrace();
                }
            }
        }

        params.put("source", "onSelfAttributionSuccess");

        // -1 means no report is pending. It is reset before reporting so later calls do not report
        // again, and the event is always sent as "1" whatever the pending value was.
        if (ReportKeyEventUtils.INSTANCE.getPendingReportType() != -1) {
            ReportKeyEventUtils.INSTANCE.setPendingReportType(-1);
            ReportKeyEventUtils.INSTANCE.reportKeyEvent(String.valueOf(1), BaseApp.Companion.requireApp());
        }

        return params;
    }
}
