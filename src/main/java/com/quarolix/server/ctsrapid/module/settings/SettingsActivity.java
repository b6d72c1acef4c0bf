/*
 * Hosts the settings screen. initView makes the window draw behind a translucent status bar, wires
 * the back icon, and fills R.id.fragment_container with a MineFragment that supplies the settings
 * content. Callers open it through the static launcher instead of building the Intent themselves.
 */
package com.quarolix.server.ctsrapid.module.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;

import app.databinding.FrameImageBinding;
import app.device.ViewExtKt;
import app.ui.MineFragment;
import app.ui.base.BaseViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 设置主页面
 */
@Metadata
public final class SettingsActivity extends BaseActivity<BaseViewModel, FrameImageBinding> {

    /**
     * Holds no state; the static launcher field keeps one shared instance.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context cxt) {
            Intrinsics.checkNotNullParameter(cxt, "cxt");
            Intent intent = new Intent(cxt, SettingsActivity.class);
            // CLEAR_TOP makes Android reuse a SettingsActivity already in the task and drop the
            // activities above it, rather than stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cxt.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Launcher launcher = new Launcher(null);

    private final void applyStatusBar(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        int i = Build.VERSION.SDK_INT;
        // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so the layout extends under the status
        // bar; this call replaces any visibility flags set earlier rather than adding to them.
        activity.getWindow().getDecorView().setSystemUiVisibility(1024);
        // setStatusBarColor exists only from API 21, so older devices get just the layout flag.
        // #33000000 is black at alpha 0x33 (about 20%), which keeps the bar's icons readable over
        // the content drawn beneath it.
        if (i >= 21) {
            activity.getWindow().setStatusBarColor(Color.parseColor("#33000000"));
        }
    }

    public static final void onBackClick(SettingsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity finishes only when this check on it returns true; otherwise the tap is
        // ignored.
        if (com.zenralix.matrix.ub1c_2.ତ(activity)) {
            activity.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbe_activity_settings;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        com.zenralix.matrix.ub1c_2.ଧ(this, true);
        applyStatusBar(this);

        ImageView imageView = getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.tvBack");
        ViewExtKt.addClickAlpha(imageView, 0.0f, 0L, 3, null);
        getBinding().imageView.setOnClickListener(view -> onBackClick(SettingsActivity.this, view));

        //加载设置页面（我的）
        // A recreated activity keeps the fragment the system restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, MineFragment.Companion.newInstance$default(MineFragment.Companion, null, 1, null));
            transaction.commit();
        }
    }
}
