/*
 * Stands in the system network stats service for Robolectric tests. register installs one instance
 * as the binder for that service and returns it, and add appends a traffic record. Every session
 * opened for usage stats answers both the device summary and the per-uid summary by filtering the
 * same shared list, so records added after a session opens still show up in its later queries.
 */
package com.quarolix.server.ctsrapid.module.traffic;

import android.content.Context;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The system's network stats service for a test (Robolectric has none): it keeps the traffic records it is
 * given and answers the device and per-app summaries of a network kind over a time range from them.
 */
final class FakeNetworkStats extends INetworkStatsService.Default {
    /**
     * Each record is {match rule, uid, time, rx bytes, tx bytes} in that order, and summary reads
     * the fields back by index.
     */
    private final List<long[]> records = new ArrayList<>();

    /**
     * Must run before the code under test looks up the network stats service, or that code will
     * not reach this instance.
     */
    static FakeNetworkStats register() {
        FakeNetworkStats service = new FakeNetworkStats();
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, service);
        return service;
    }

    /** Records traffic of an app on Wi-Fi ({@code wifi}) or mobile data at the time. */
    FakeNetworkStats add(boolean wifi, int uid, long time, long rxBytes, long txBytes) {
        // The NetworkTemplate match rule is stored itself, so summary can compare it directly with
        // the rule of the template it is asked about.
        records.add(new long[] {wifi ? NetworkTemplate.MATCH_WIFI : NetworkTemplate.MATCH_MOBILE, uid, time, rxBytes,
                txBytes});
        return this;
    }

    private NetworkStats summary(NetworkTemplate template, long start, long end) {
        NetworkStats stats = new NetworkStats(end, records.size());
        for (long[] r : records) {
            // The time range is half-open: a record timed exactly at start is counted, one timed
            // exactly at end is not.
            if (r[0] == template.getMatchRule() && r[2] >= start && r[2] < end) {
                // Each matching record becomes its own entry with packet counts of 1, and no
                // entries are merged. The value insertEntry returns is the stats object that the
                // loop carries on with.
                stats = stats.insertEntry("iface", (int) r[1], NetworkStats.SET_DEFAULT, NetworkStats.TAG_NONE, r[3],
                        1, r[4], 1, 0);
            }
        }
        return stats;
    }

    @Override
    public INetworkStatsSession openSessionForUsageStats(int flags, String callingPackage) {
        return new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getDeviceSummaryForNetwork(NetworkTemplate template, long start, long end) {
                // The device summary is not totalled here: like the per-uid answer, it holds one
                // entry per matching record.
                return summary(template, start, end);
            }

            @Override
            public NetworkStats getSummaryForAllUid(NetworkTemplate template, long start, long end, boolean tags) {
                // The tags flag is ignored, so tagged and untagged queries get the same entries.
                return summary(template, start, end);
            }
        };
    }
}
