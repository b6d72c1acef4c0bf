/*
 * Collects a feedback message and a contact entry from two text fields, and enables the send
 * button only when both have text. A TextWatcher on each field calls updateSendButton on every
 * edit, which enables or fades the button. A tap then runs validateInput, which also checks
 * network connectivity, before calling onFeedbackSent. onFeedbackSent waits 500 ms, then logs an
 * analytics event, shows a success toast and closes the screen.
 */
package com.quarolix.server.ctsrapid.module.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalritec.ui.base.BaseActivity;
import com.quarolix.server.ctsrapid.R;

import app.databinding.InputFormBinding;
import app.device.ViewExtKt;
import app.ui.base.BaseViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class WifiFeedbackActivity extends BaseActivity<BaseViewModel, InputFormBinding> {

    /**
     * Opens WifiFeedbackActivity with CLEAR_TOP, so an instance already in the task is reused and
     * everything above it is dropped.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context cxt) {
            Intrinsics.checkNotNullParameter(cxt, "cxt");
            Intent intent = new Intent(cxt, WifiFeedbackActivity.class);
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
        // 1024 (SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) lays content under the status bar, and from API
        // 21 the bar is tinted with 20% black.
        activity.getWindow().getDecorView().setSystemUiVisibility(1024);
        if (i >= 21) {
            activity.getWindow().setStatusBarColor(Color.parseColor("#33000000"));
        }
    }

    /**
     * These static helpers let the anonymous listeners below reach the activity's instance methods
     * through an explicit activity argument.
     */
    public static final boolean checkCanSend(WifiFeedbackActivity activity) {
        return activity.validateInput();
    }

    public static final void sendFeedback(WifiFeedbackActivity activity) {
        activity.onFeedbackSent();
    }

    public static final void onInputChanged(WifiFeedbackActivity activity) {
        activity.updateSendButton();
    }

    public static final void onBackClick(WifiFeedbackActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chx_activity_feedback;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one toast appears:
     * empty etConfirm gives the content error, then empty etInput gives the contact error, then no
     * network gives the disconnect error. Example: with both fields filled but the device offline,
     * this returns false and shows only the network toast.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(getBinding().etConfirm.getText())) {
            Toast.makeText(this, R.string.feedback_content_invalid, 0).show();
            return false;
        } else if (TextUtils.isEmpty(getBinding().etInput.getText())) {
            Toast.makeText(this, R.string.feedback_contact_invalid, 0).show();
            return false;
        } else {
            if (!network.NetworkChecker.INSTANCE.isNetworkConnected(this)) {
                Toast.makeText(this, R.string.network_disconnect_error, 0).show();
                return false;
            }
            return true;
        }
    }

    /**
     * updateSendButton runs first so the button matches any text already present before an edit
     * fires a watcher. Each call adds two more watchers, so this should run once per view setup.
     */
    public final void addTextWatchers() {
        updateSendButton();
        TextView contentView = getBinding().etConfirm;
        Intrinsics.checkNotNullExpressionValue(contentView, "binding.etContent");
        contentView.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged reacts, once per edit, after the new text is in place.
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                WifiFeedbackActivity.onInputChanged(WifiFeedbackActivity.this);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        TextView contactView = getBinding().etInput;
        Intrinsics.checkNotNullExpressionValue(contactView, "binding.etContacts");
        contactView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                WifiFeedbackActivity.onInputChanged(WifiFeedbackActivity.this);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    public final void updateSendButton() {
        // Only emptiness is tested, so whitespace-only text counts as filled, both here and in
        // validateInput.
        boolean hasContent = getBinding().etConfirm.getText().toString().length() > 0;
        boolean hasContact = getBinding().etInput.getText().toString().length() > 0;
        boolean canSend = hasContent && hasContact;
        // A disabled view does not perform clicks, so validateInput can only run once both fields
        // have text; alpha 0.5 shows the disabled state.
        getBinding().tvTitle.setEnabled(canSend);
        if (canSend) {
            getBinding().tvTitle.setAlpha(1.0f);
        } else {
            getBinding().tvTitle.setAlpha(0.5f);
        }
    }

    @Override
    public void initView() {
        com.zenralix.matrix.ub1c_2.ଧ(this, true);
        applyStatusBar(this);
        ImageView imageView = getBinding().ivClear;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.tvBack");
        ViewExtKt.addClickAlpha(imageView, 0.0f, 0L, 3, null);
        getBinding().ivClear.setOnClickListener(view -> onBackClick(WifiFeedbackActivity.this, view));
        TextView textView = getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSend");
        ViewExtKt.addClickAlpha(textView, 0.0f, 0L, 3, null);
        getBinding().tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // validateInput already shows its own toast on failure, so the listener just
                // returns.
                if (!WifiFeedbackActivity.checkCanSend(WifiFeedbackActivity.this)) {
                    return;
                }
                WifiFeedbackActivity.sendFeedback(WifiFeedbackActivity.this);
            }
        });
        addTextWatchers();
    }

    public final void onFeedbackSent() {
        // The delay runs on the root view's message queue. The isFinishing check skips the work if
        // the user left the screen during the 500 ms.
        getBinding().getRoot().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (WifiFeedbackActivity.this.isFinishing()) {
                    return;
                }
                app.analytics.Analytics.logEvent("event_setting_feedback_confirm_click");
                // Duration 1 is Toast.LENGTH_LONG, unlike the short (0) error toasts in
                // validateInput.
                Toast.makeText(WifiFeedbackActivity.this, R.string.feedback_result_success, 1).show();
                WifiFeedbackActivity.this.onBackPressed();
            }
        }, 500L);
    }
}
