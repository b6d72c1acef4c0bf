/*
 * Reads the stored attribution JSON through ub22_2.stored and copies its "device" and
 * "attribution" objects into a DeviceInfo, giving null when either object is missing.
 */
package com.zenralix.attribute;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stands in for the attribution SDK's device-info access (see {@link ub22_2}).
 */
public final class DeviceInfoProvider {

    private DeviceInfoProvider() {
    }

    /**
     * The device and its attribution, null until an attribution request of this install has succeeded.
     */
    public static Attribution.DeviceInfo getDeviceInfo(Context context) {
        JSONObject stored = ub22_2.stored(context);
        if (stored == null) {
            return null;
        }
        JSONObject device = stored.optJSONObject("device");
        JSONObject attribution = stored.optJSONObject("attribution");
        if (device == null || attribution == null) {
            return null;
        }
        Attribution.DeviceInfo info = new Attribution.DeviceInfo();
        info.mediaSource = attribution.optString("media_source");
        info.installTime = attribution.optString("install_time");
        info.clickTime = attribution.optString("click_time");
        info.adSiteId = attribution.optString("ad_site_id");
        info.adPlanId = attribution.optString("ad_plan_id");
        info.adCampaignId = attribution.optString("ad_campaign_id");
        info.adCreativeId = attribution.optString("ad_creative_id");
        info.channel = attribution.optString("channel");
        info.extras = attribution.optJSONObject("extra_info");
        info.androidId = device.optString("android_id");
        info.imei = device.optString("imei");
        info.appVersion = device.optString("app_version");
        info.sdkVersion = device.optInt("sdk_version");
        info.country = device.optString("country");
        info.language = device.optString("language");
        return info;
    }
}
