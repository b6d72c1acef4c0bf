package app.ui;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarolix.server.ctsrapid.App;

import app.analytics.Analytics;
import app.databinding.TwoTextBinding;

/**
 * 取消订阅对话框
 */
public final class UnsubscribeDialog extends DialogFragment {

    public TwoTextBinding binding;

    public int getGravity() {
        return android.view.Gravity.CENTER;
    }

    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.quarolix.server.ctsrapid.R.style.base_dialog_style);
    }

    @Override
    public android.view.View onCreateView(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup container,
            @Nullable android.os.Bundle savedInstanceState) {
        androidx.databinding.ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.quarolix.server.ctsrapid.R.layout.dialog_unsubscribe, container, false);
        binding = (TwoTextBinding) inflated;
        initClicks();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        android.view.Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            setupWindow(window);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable android.os.Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (shouldInterceptBack()) {
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                return keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN;
            });
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ownerTransaction = manager.beginTransaction();
        addAndCommit(ownerTransaction);
        super.show(manager, tag);
    }

    public final void addAndCommit(FragmentTransaction transaction) {
        try {
            if (isAdded()) {
                transaction.remove(this).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInFragment(@NonNull Fragment fragment, @Nullable String tag) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        show(childFragmentManager, tag == null ? "dialog" : tag);
    }

    public final void setupWindow(android.view.Window window) {
        // 宽度铺满，高度自适应
        android.view.View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);

        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.horizontalMargin = 0f;

        window.setGravity(getGravity());
        window.setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }

    public final void initClicks() {
        UnsubscribeDialog unsubscribeDialog = this;
        binding.tvSecond.setOnClickListener(v -> {
            unsubscribeDialog.dismiss();
        });

        binding.tvFirst.setOnClickListener(v -> {
            Analytics.logEvent("event_logout_click");
            ShellUtils.clearAppData(App.Companion.getInstance().getPackageName());
        });
    }
}
