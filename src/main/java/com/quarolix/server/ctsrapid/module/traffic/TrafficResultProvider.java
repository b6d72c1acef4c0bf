/*
 * Carries a TrafficInfo across an intent as four longs. On the result screen it inflates a binding
 * that shows today's mobile and Wi-Fi figures and a button to the ranking screen. Writing and
 * reading the parcel must keep the same field order.
 */
package com.quarolix.server.ctsrapid.module.traffic;

import android.content.Context;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.traffic.model.TrafficInfo;

import app.databinding.FlowStatsBinding;
import app.util.AppInstallChecker;

/** The traffic result header: today's mobile and Wi-Fi traffic, and the entry to the usage ranking. */
public final class TrafficResultProvider implements RuYiResultProvider {
    public static final Creator<TrafficResultProvider> CREATOR = new Creator<TrafficResultProvider>() {
        @Override
        public TrafficResultProvider createFromParcel(Parcel in) {
            // Reads the longs in the order writeToParcel wrote them: mobile month, mobile day,
            // Wi-Fi month, Wi-Fi day. Changing either side alone would swap the figures.
            return new TrafficResultProvider(new TrafficInfo(in.readLong(), in.readLong(), in.readLong(), in.readLong()));
        }

        @Override
        public TrafficResultProvider[] newArray(int size) {
            return new TrafficResultProvider[size];
        }
    };

    public final TrafficInfo info;

    public TrafficResultProvider(TrafficInfo info) {
        this.info = info;
    }

    @Override
    public View createView(Context context) {
        // With no parent and attach false, the root comes back detached for the caller to place.
        FlowStatsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ruyi_flow_result_layout, null, false);
        // Clamping to 0 shows the -1 "could not be read" marker as zero bytes instead of a
        // negative size. The month figures are carried but not displayed here.
        binding.todayMobileCount.setText(context.getString(R.string.traffic_mobile_day, AppInstallChecker.INSTANCE.formatSize(Math.max(0, info.mobileDay), false)));
        binding.todayWifiCount.setText(context.getString(R.string.traffic_wifi_day, AppInstallChecker.INSTANCE.formatSize(Math.max(0, info.wifiDay), false)));
        // The listener holds the context given to createView and uses it to open the ranking
        // screen on click.
        binding.flowSort.setOnClickListener(view -> RuYiFlowSortActivity.Companion.start(context));
        return binding.getRoot();
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(info.mobileMonth);
        dest.writeLong(info.mobileDay);
        dest.writeLong(info.wifiMonth);
        dest.writeLong(info.wifiDay);
    }
}
