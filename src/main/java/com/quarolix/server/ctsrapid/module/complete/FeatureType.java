/*
 * Lists the feature kinds, with NONE first as the no-feature value; declaration order fixes each
 * ordinal.
 */
package com.quarolix.server.ctsrapid.module.complete;

public enum FeatureType {
    NONE,
    SPEED_TEST,
    WIFI_SQUATTER,
    HARDWARE_ACCELERATED,
    SECURITY_CHECK,
    FLOW_MONITOR,
    NETWORK_OPTIMIZE,
    GARBAGE_CLEAN,
    VIDEO_CLEAN,
    ANTIVIRUS,
    ONE_KEY_BOOST,
    HIGHLY_ACC,
    WX_CLEAN,
    ASH_REMOVE,
    POWER_SAVE,
    EVALUATE_NET,
    NET_CHECK_UP,
    STRONG_SIGN,
    BATTERY_OPTIMIZING,
    TRAFFIC_STATE,
    PHONE_NUMBER_LOCATION,
    GAME_TEST,
    DOU_YIN,
    KUAI_SHOU,
    ONE_KEY_ADD_SPEED
}
