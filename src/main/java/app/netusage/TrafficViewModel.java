/*
 * Exposes phone-wide traffic figures from the NetworkUsage singleton. refreshTraffic hands the
 * system network-stats service to NetworkUsage, or posts 1 on trafficLiveData when the service is
 * unavailable. loadTrafficInfo takes four byte totals into trafficInfo, which stays null until
 * then.
 */
package app.netusage;

import android.app.usage.NetworkStatsManager;

import androidx.lifecycle.MutableLiveData;

import com.quarolix.server.ctsrapid.App;
import com.quarolix.server.ctsrapid.module.traffic.model.TrafficInfo;

import app.ui.base.BaseViewModel;

public final class TrafficViewModel extends BaseViewModel {
    public TrafficInfo trafficInfo;
    public MutableLiveData<Integer> trafficLiveData = new MutableLiveData<>();

    public final boolean isSupported() {
        return NetworkUsage.INSTANCE.hasUsageStatsPermission();
    }

    public final MutableLiveData<Integer> getTrafficLiveData() {
        return this.trafficLiveData;
    }

    public final void refreshTraffic() {
        Object systemService = App.Companion.getApp().getSystemService("netstats");
        if (systemService != null) {
            NetworkUsage.INSTANCE.init(App.Companion.getApp(), (NetworkStatsManager) systemService);
        } else {
            // LiveData.setValue requires the main thread, so this path only works when
            // refreshTraffic is called there.
            this.trafficLiveData.setValue(1);
        }
    }

    public final void loadTrafficInfo() {
        // The arguments are, in order, mobile month, mobile total, Wi-Fi month and Wi-Fi total.
        this.trafficInfo = new TrafficInfo(NetworkUsage.INSTANCE.getMobileMonthTotalBytes(), NetworkUsage.INSTANCE.getMobileTotalBytes(App.Companion.getApp()), NetworkUsage.INSTANCE.getWifiMonthTotalBytes(), NetworkUsage.INSTANCE.getWifiTotalBytes());
    }

    public final TrafficInfo getTrafficInfo() {
        return this.trafficInfo;
    }
}
