/*
 * An immutable set of four byte counts, filled once by the constructor. TrafficResultProvider
 * parcels them in field order and clamps negative values when it shows them.
 */
package com.quarolix.server.ctsrapid.module.traffic.model;

/**
 * A snapshot of the traffic used, in bytes: mobile this month and today, Wi-Fi this month and today (-1 when
 * it could not be read).
 */
public final class TrafficInfo {
    public final long mobileMonth;
    public final long mobileDay;
    public final long wifiMonth;
    public final long wifiDay;

    public TrafficInfo(long mobileMonth, long mobileDay, long wifiMonth, long wifiDay) {
        this.mobileMonth = mobileMonth;
        this.mobileDay = mobileDay;
        this.wifiMonth = wifiMonth;
        this.wifiDay = wifiDay;
    }
}
