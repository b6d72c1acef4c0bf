/*
 * Builds the bundled policy as a PolicyResponse whose items all sit on one page. getPolicy picks
 * the variant from afterCutoff and fills the item list through the typed helpers boolItem,
 * longItem and stringSetItem. Each helper starts from item, so every entry gets the same page, its
 * key and the type tag that says which value field is set. The class keeps no state beyond its
 * single instance, so every call builds new, equal objects.
 */
package ads;

import com.zenralix.policy.nano.PolicyProto;

/**
 * The policy bundled with the app, served until the policy server answers (or instead of it when
 * the default is forced).
 */
public final class PolicyProvider {
    /**
     * The only instance, since the constructor is private.
     */
    public static final PolicyProvider INSTANCE = new PolicyProvider();

    private static final String PAGE_DEFAULT = "page_default"; //$NON-NLS-1$

    private PolicyProvider() {
    }

    /**
     * Before the cutoff the verify variant (key_is_verify true, version 1); after it the regular
     * one (key_is_verify false, version 2). Both keep strict mode on and the Android ID off until
     * the server says otherwise, and bundle no ads configuration.
     */
    public PolicyProto.PolicyResponse getPolicy(boolean afterCutoff) {
        PolicyProto.PolicyResponse response = new PolicyProto.PolicyResponse();
        // For example, afterCutoff true gives version 2 together with key_is_verify false; false
        // gives version 1 with key_is_verify true.
        response.version = afterCutoff ? 2 : 1;
        // The order here is the order of the items in the response. key_event_black_list is given
        // no values, so its stringSetValue is an empty array rather than null.
        response.policyItem = new PolicyProto.PolicyItem[]{
                boolItem("key_is_verify", !afterCutoff),
                boolItem("key_pause_lazarus", true),
                boolItem("strict_verify_mode", true),
                boolItem("disable_android_id", true),
                boolItem("non_lockscreen_logo_show", true),
                longItem("key_alarm_alive_report_delay_time_minutes", 10),
                longItem("key_hybrid_popup_mask", 0),
                longItem("finish_activity", 0),
                stringSetItem("key_event_black_list"),
        };
        return response;
    }

    /**
     * Sets only page, key and type; the caller then fills the one value field that matches the
     * type.
     */
    private static PolicyProto.PolicyItem item(String key, int type) {
        PolicyProto.PolicyItem item = new PolicyProto.PolicyItem();
        item.page = PAGE_DEFAULT;
        item.key = key;
        item.type = type;
        return item;
    }

    private static PolicyProto.PolicyItem boolItem(String key, boolean value) {
        PolicyProto.PolicyItem item = item(key, PolicyProto.PolicyItem.TYPE_BOOL);
        item.boolValue = value;
        return item;
    }

    private static PolicyProto.PolicyItem longItem(String key, long value) {
        PolicyProto.PolicyItem item = item(key, PolicyProto.PolicyItem.TYPE_LONG);
        item.longValue = value;
        return item;
    }

    private static PolicyProto.PolicyItem stringSetItem(String key, String... values) {
        PolicyProto.PolicyItem item = item(key, PolicyProto.PolicyItem.TYPE_STRING_SET);
        item.stringSetValue = values;
        return item;
    }
}
