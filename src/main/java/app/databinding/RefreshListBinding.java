/*
 * Keeps ten views of a layout that pairs a RecyclerView with a SmartRefreshLayout, a banner
 * container and connection name, status and tip texts, as final fields. The constructor receives
 * nineteen view arguments by position, forwards the binding component, root and local field count
 * to NoVariablesBinding, and stores the ten that have matching fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends NoVariablesBinding {

    public final com.quarolix.server.ctsrapid.widget.XLinearLayout bannerAdLayout;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivEmpty;
    public final android.widget.ImageView ivWifiOpen;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout llConnectedWifi;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The refresh container and the list are separate references, so list adapter work goes
     * through recyclerView and refresh state through refreshLayout.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView tvConnectName;
    public final android.widget.TextView tvConnectStatus;
    public final android.widget.TextView tvWifiTips;

    /**
     * Six ImageView parameters sit together from ivBack to ivWifiOpen, so type checking cannot
     * catch a swap among them. Only ivBack, ivEmpty and ivWifiOpen of that run are kept.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.quarolix.server.ctsrapid.widget.XLinearLayout bannerAdLayout, com.quarolix.server.ctsrapid.widget.XConstraintLayout clTitle,
            android.widget.ImageView ivBack, android.widget.ImageView imgRefresh, android.widget.ImageView ivEmpty,
            android.widget.ImageView ivInfo, android.widget.ImageView ivSignal, android.widget.ImageView ivWifiOpen,
            com.quarolix.server.ctsrapid.widget.XLinearLayout llConnectedWifi, com.quarolix.server.ctsrapid.widget.XLinearLayout llOpenWifi,
            com.quarolix.server.ctsrapid.widget.XLinearLayout llOpenWifiTop, androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvConnectName,
            android.widget.TextView tvConnectStatus, android.widget.TextView tvRefresh, android.widget.TextView tvWifiTips,
            View divider, View titleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdLayout = bannerAdLayout;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivWifiOpen = ivWifiOpen;
        this.llConnectedWifi = llConnectedWifi;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvConnectName = tvConnectName;
        this.tvConnectStatus = tvConnectStatus;
        this.tvWifiTips = tvWifiTips;
    }
}
