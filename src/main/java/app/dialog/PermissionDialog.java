/*
 * Builds a permission request dialog with either the location text (kind 1) or the storage text
 * (kind 2), optionally also naming the phone permission, and colours the permission names in that
 * text. configure drives the usual flow: setActionLabel picks the action caption, and
 * updateDescription decides whether the phone permission must be named, stores the texts in fields
 * and calls buildMessage, which reads those fields. Every method that touches views needs the
 * binding created in onCreateView. The icon view dismisses the dialog, while the label and title
 * take caller listeners.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenralix.policy.R;

import kotlin.text.StringsKt;

import app.databinding.ItemTextIconBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import permission.PermissionHelper;

import app.device.ViewExtKt;

import app.base.BaseDialog;

public final class PermissionDialog extends BaseDialog {
    public ItemTextIconBinding binding;
    /**
     * Set to true when the phone permission needs no mention. It is only ever assigned true, so
     * once set it stays true for this instance.
     */
    public boolean granted;
    /**
     * These three fields are the texts passed into the format strings. andText and phoneText stay
     * a single space unless updateDescription loads the real words, so the format string then
     * receives a space in place of the connector and the phone name.
     */
    public String permissionText = "";
    public String andText = " ";
    public String phoneText = " ";

    static {
        new Companion(null);
    }

    public PermissionDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        baseBinding().closeButton.setBackground(null);
    }

    /**
     * Formats the description for kind 1 or 2 with the app name and the three stored texts, in
     * that order. Any other kind yields an empty string, and therefore an empty builder with no
     * spans. Call this only after updateDescription has filled the fields.
     */
    public final SpannableStringBuilder buildMessage(int i) {
        String string = getContext().getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getString(R.string.app_name)");
        CharSequence sequence;
        if (i == 1) {
            sequence = getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.location_phone_perm_desc, string, this.permissionText, this.andText, this.phoneText);
        } else if (i == 2) {
            sequence = getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.storage_phone_perm_desc, string, this.permissionText, this.andText, this.phoneText);
        } else {
            sequence = "";
        }
        Intrinsics.checkNotNullExpressionValue(sequence, "when (permission) {\n    \u2026\"\n            }\n        }");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sequence);
        if (sequence.length() > 0) {
            try {
                // Highlight the permission name, and the phone permission when it is still mentioned
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(com.quarolix.server.ctsrapid.R.color.color_FF3146FF));
                // indexOf returns -1 when the text is missing from the formatted string; setSpan
                // then throws, the catch swallows it, and the message keeps whatever spans were
                // already applied. For example, an 8-character permission name found at index 12
                // gets a span from 12 to 20.
                int start = StringsKt.indexOf(sequence, this.permissionText, 0, false);
                // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the colour also covers text
                // inserted at either edge of the span.
                spannableStringBuilder.setSpan(foregroundColorSpan, start, this.permissionText.length() + start, 18);
                if (!this.granted) {
                    ForegroundColorSpan phoneSpan = new ForegroundColorSpan(getContext().getResources().getColor(com.quarolix.server.ctsrapid.R.color.color_FF3146FF));
                    // The search starts at the beginning of the whole string, so the first
                    // occurrence of the phone text is the one coloured.
                    int phoneStart = StringsKt.indexOf(sequence, this.phoneText, 0, false);
                    spannableStringBuilder.setSpan(phoneSpan, phoneStart, this.phoneText.length() + phoneStart, 18);
                }
            } catch (Exception unused) {
            }
        }
        return spannableStringBuilder;
    }

    public static final void dismissOnClick(PermissionDialog permissionDialog, View view) {
        Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
        permissionDialog.dismiss();
    }

    /**
     * Gives the alternative text for the flow case: it formats flow_perm_desc with the app name
     * and colours the first occurrence of the phone permission name. If that name is not found,
     * the span call throws and the plain text is shown. It writes to tvCount, the same view
     * updateDescription uses, so whichever runs last wins.
     */
    public final void setFlowDescription() {
        Resources resources = getContext().getResources();
        int i = R.string.app_name;
        String string = resources.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getString(R.string.app_name)");
        String string2 = getContext().getString(com.quarolix.server.ctsrapid.R.string.flow_perm_desc, string);
        Intrinsics.checkNotNullExpressionValue(string2, "mContext.getString(R.str…g.flow_perm_desc, dstStr)");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourcesCompat.getColor(getContext().getResources(), com.quarolix.server.ctsrapid.R.color.color_FF3146FF, getContext().getTheme()));
        String string3 = getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.phone_permission);
        Intrinsics.checkNotNullExpressionValue(string3, "mContext.resources.getSt….string.phone_permission)");
        int i2 = StringsKt.indexOf(string2, string3, 0, false);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string2);
        try {
            spannableStringBuilder.setSpan(foregroundColorSpan, i2, string3.length() + i2, 18);
        } catch (Exception unused) {
        }
        ItemTextIconBinding itemTextIconBinding = this.binding;
        if (itemTextIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemTextIconBinding = null;
        }
        itemTextIconBinding.tvCount.setText(spannableStringBuilder);
    }

    /**
     * true shows the go-to-settings caption and false the use-permission caption, both on the
     * label view.
     */
    public final void setActionLabel(boolean z) {
        ItemTextIconBinding itemTextIconBinding = null;
        if (z) {
            ItemTextIconBinding itemTextIconBinding2 = this.binding;
            if (itemTextIconBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                itemTextIconBinding = itemTextIconBinding2;
            }
            itemTextIconBinding.tvLabel.setText(getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.to_settings));
            return;
        }
        ItemTextIconBinding itemTextIconBinding3 = this.binding;
        if (itemTextIconBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            itemTextIconBinding = itemTextIconBinding3;
        }
        itemTextIconBinding.tvLabel.setText(getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.action_use));
    }

    public final void updateDescription(int i) {
        // Any one of three conditions marks the phone permission as covered: a strict device, the
        // phone state permission already granted, or a rationale being due for an Activity
        // context. A context that is not an Activity skips the rationale check.
        if (app.device.PermissionHelper.Companion.isStrictDevice()) {
            this.granted = true;
        } else {
            PermissionHelper companion = PermissionHelper.INSTANCE;
            if (companion.isPhoneStateGranted()) {
                this.granted = true;
            } else if ((getContext() instanceof Activity) && companion.shouldShowRationale((Activity) getContext())) {
                this.granted = true;
            }
        }
        // The phone permission is only mentioned while it is not covered yet
        if (!this.granted) {
            String string = getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.and);
            Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getString(R.string.and)");
            this.andText = string;
            String string2 = getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.phone_permission);
            Intrinsics.checkNotNullExpressionValue(string2, "mContext.resources.getSt….string.phone_permission)");
            this.phoneText = string2;
        }
        // Kinds other than 1 and 2 leave permissionText unchanged, and buildMessage then returns
        // empty text anyway.
        if (i == 1) {
            String string3 = getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.location_perm);
            Intrinsics.checkNotNullExpressionValue(string3, "mContext.resources.getSt…g(R.string.location_perm)");
            this.permissionText = string3;
        } else if (i == 2) {
            String string4 = getContext().getResources().getString(com.quarolix.server.ctsrapid.R.string.storage_permission);
            Intrinsics.checkNotNullExpressionValue(string4, "mContext.resources.getSt…tring.storage_permission)");
            this.permissionText = string4;
        }
        ItemTextIconBinding itemTextIconBinding = this.binding;
        if (itemTextIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemTextIconBinding = null;
        }
        // This call must come last, because buildMessage reads granted, andText, phoneText and
        // permissionText, all of which are set above.
        itemTextIconBinding.tvCount.setText(buildMessage(i));
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.quarolix.server.ctsrapid.R.layout.chx_dialog_use_permission, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026ermission, parent, false)");
        this.binding = (ItemTextIconBinding) inflated;
        // setupView from the base dialog runs right after the binding is stored and before the
        // label and icon are wired.
        setupView();
        ItemTextIconBinding itemTextIconBinding = this.binding;
        ViewDataBinding rootBinding = null;
        if (itemTextIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemTextIconBinding = null;
        }
        AppCompatTextView appCompatTextView = itemTextIconBinding.tvLabel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.actionUse");
        // The label (tvLabel) gets the click-fade feedback; it is also the view that receives the
        // agree listener.
        ViewExtKt.addClickFade(appCompatTextView, 0.0f, 0L, 3, (Object) null);
        ItemTextIconBinding itemTextIconBinding3 = this.binding;
        if (itemTextIconBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemTextIconBinding3 = null;
        }
        // Tapping the icon dismisses the dialog, with no caller listener involved.
        itemTextIconBinding3.ivIcon.setOnClickListener(view -> dismissOnClick(this, view));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            rootBinding = viewDataBinding;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Sets the agree handler on tvLabel. configure sets the same view, so whichever of the two is
     * called last takes effect.
     */
    public final void setAgreeListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        ItemTextIconBinding itemTextIconBinding = this.binding;
        if (itemTextIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemTextIconBinding = null;
        }
        itemTextIconBinding.tvLabel.setOnClickListener(onClickListener);
    }

    /**
     * Sets the disagree handler on tvTitle, with the same last-call-wins rule as for the agree
     * handler.
     */
    public final void setCancelListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        ItemTextIconBinding itemTextIconBinding = this.binding;
        if (itemTextIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemTextIconBinding = null;
        }
        itemTextIconBinding.tvTitle.setOnClickListener(onClickListener);
    }

    /**
     * Runs the whole setup in order: the caption from the flag, the description for the permission
     * kind, then the agree listener on the label and the disagree listener on the title. For
     * example, configure(2, true, a, b) shows the settings caption and the storage text, naming
     * the phone permission only if granted stayed false.
     */
    public final void configure(int i, boolean z, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        Intrinsics.checkNotNullParameter(onClickListener, "onAgree");
        Intrinsics.checkNotNullParameter(onClickListener2, "onDisagree");
        setActionLabel(z);
        updateDescription(i);
        ItemTextIconBinding itemTextIconBinding = this.binding;
        ItemTextIconBinding itemTextIconBinding2 = null;
        if (itemTextIconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemTextIconBinding = null;
        }
        itemTextIconBinding.tvLabel.setOnClickListener(onClickListener);
        ItemTextIconBinding itemTextIconBinding3 = this.binding;
        if (itemTextIconBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            itemTextIconBinding2 = itemTextIconBinding3;
        }
        itemTextIconBinding2.tvTitle.setOnClickListener(onClickListener2);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
