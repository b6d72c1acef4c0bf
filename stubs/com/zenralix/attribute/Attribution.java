package com.zenralix.attribute;

import org.json.JSONObject;

/**
 * Stands in for the attribution SDK's result types under their clear names (see {@link ub22_2}).
 */
public final class Attribution {

    private Attribution() {
    }

    /** The device as the attribution request described it, and the install's attribution. */
    public static final class DeviceInfo {
        public String mediaSource;
        public String installTime;
        public String clickTime;
        public String adSiteId;
        public String adPlanId;
        public String adCampaignId;
        public String adCreativeId;
        public String androidId;
        public String imei;
        public String channel;
        public String appVersion;
        public int sdkVersion;
        public String country;
        public String language;
        /** The attribution's extra info, null when the answer has none. */
        public JSONObject extras;
    }
}
