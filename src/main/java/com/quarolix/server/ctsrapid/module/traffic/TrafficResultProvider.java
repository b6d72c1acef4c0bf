package com.quarolix.server.ctsrapid.module.traffic;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.traffic.model.TrafficInfo;

import app.util.AppInstallChecker;

/** The traffic result header: this month's and today's mobile and Wi-Fi traffic. */
public final class TrafficResultProvider implements RuYiResultProvider {
    public static final Creator<TrafficResultProvider> CREATOR = new Creator<TrafficResultProvider>() {
        @Override
        public TrafficResultProvider createFromParcel(Parcel in) {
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
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int[] labels = {R.string.traffic_mobile_month, R.string.traffic_mobile_day, R.string.traffic_wifi_month,
                R.string.traffic_wifi_day};
        long[] values = {info.mobileMonth, info.mobileDay, info.wifiMonth, info.wifiDay};
        for (int i = 0; i < labels.length; i++) {
            TextView text = new TextView(context);
            text.setTextColor(0xFFFFFFFF);
            text.setText(context.getString(labels[i], AppInstallChecker.INSTANCE.formatSize(Math.max(0, values[i]), false)));
            layout.addView(text);
        }
        return layout;
    }

    @Override
    public int describeContents() {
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
