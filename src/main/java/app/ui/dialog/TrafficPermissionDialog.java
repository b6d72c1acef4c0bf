/*
 * Dialog asking the user to grant usage access, built on GuideDialog. onCreateView inflates the
 * layout through data binding and wires two buttons. Close logs an event, runs closeAction and
 * dismisses. Grant logs an event, opens the system usage-access settings and runs
 * openSettingsAction without dismissing. Both callbacks are optional and set by the caller, and a
 * show event is logged each time the view is created.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.init.BaseApp;
import com.quarolix.server.ctsrapid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.Analytics;
import app.databinding.DialogTrafficPermissionBinding;
import app.device.ViewExtKt;

/**
 * 流量监控主动弹出获取流量权限
 */
public final class TrafficPermissionDialog extends GuideDialog {
    /**
     * Optional; runs after the close event is logged and before the dialog is dismissed, and null
     * skips it.
     */
    public Function0<Unit> closeAction;
    /**
     * Optional; runs after the settings screen has been requested, and null skips it.
     */
    public Function0<Unit> openSettingsAction;
    public DialogTrafficPermissionBinding binding;

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 设置点击回调
     */
    public final void setCloseAction(Function0<Unit> action) {
        closeAction = action;
    }

    /**
     * 获取点击回调
     */
    public final Function0<Unit> getCloseAction() {
        return closeAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ruyi_dialog_traffic_permission, null, false);
        DialogTrafficPermissionBinding current = binding;
        if (current != null) {
            ImageView closeView = current.ivClose;
            ViewExtKt.addClickFade(closeView, 0.0F, 0L, 3, null);
            current.ivClose.setOnClickListener(v -> {
                Analytics.logEvent("event_network_monitor_open_page_close");
                Function0<Unit> action = getCloseAction();
                if (action != null) {
                    action.invoke();
                }
                dismissDialog();
            });
            TextView grantView = current.tvGrant;
            ViewExtKt.addClickFade(grantView, 0.0F, 0L, 3, null);
            current.tvGrant.setOnClickListener(v -> {
                Analytics.logEvent("event_network_monitor_open_page_click");
                // This click does not dismiss the dialog, unlike the close button.
                openUsageSettings(BaseApp.Companion.requireApp());
                Function0<Unit> action = getOpenSettingsAction();
                if (action != null) {
                    action.invoke();
                }
            });
            ViewExtKt.addClickAlpha(current.ivClose, 0.0F, 0L, 3, null);
            ViewExtKt.addClickAlpha(current.tvGrant, 0.0F, 0L, 3, null);
        }
        // Logged on every onCreateView call, so a recreated view logs the show event again.
        Analytics.logEvent("event_network_monitor_open_page_show");
        return binding.getRoot();
    }

    public final void openUsageSettings(Context context) {
        try {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // without it, startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置点击回调
     */
    public final void setOpenSettingsAction(Function0<Unit> action) {
        openSettingsAction = action;
    }

    /**
     * 获取点击回调
     */
    public final Function0<Unit> getOpenSettingsAction() {
        return openSettingsAction;
    }

    public TrafficPermissionDialog() {
        super();
    }
}
