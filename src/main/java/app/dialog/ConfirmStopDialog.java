/*
 * Shows a stop confirmation whose continue button logs an analytics event and dismisses the
 * dialog. A click on the title view logs its own event and then hands off to a caller-supplied
 * listener. A source string, empty by default, is attached to the show event in onShow, so
 * setSource must be called before the dialog is shown for the value to reach that event.
 * setCloseListener needs the binding created by onCreateView.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

import app.databinding.DialogButtonsBinding;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics;

import app.device.ViewExtKt;

public final class ConfirmStopDialog extends BaseDialog {
    public DialogButtonsBinding binding;
    /**
     * Holds the label sent with the show event. It starts as an empty string and is never null,
     * because setSource rejects null.
     */
    public String source;

    public ConfirmStopDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        baseBinding().closeButton.setBackground(null);
        this.source = "";
    }

    /**
     * Runs for clicks on the title view. The close event is logged first, then the caller's
     * listener is called with null as its view.
     */
    public static final void handleCloseClick(View.OnClickListener onClickListener, View view) {
        Intrinsics.checkNotNullParameter(onClickListener, "$listener");
        Analytics.logEvent("event_return_break_close_click");
        onClickListener.onClick(null);
    }

    /**
     * Handles the continue click: it logs its event and dismisses this dialog, with no caller
     * listener involved.
     */
    public static final void handleContinueClick(ConfirmStopDialog confirmStopDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmStopDialog, "this$0");
        Analytics.logEvent("event_return_break_continue_click");
        confirmStopDialog.dismiss();
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chx_dialog_confirm_stop, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026firm_stop, parent, false)");
        DialogButtonsBinding dialogButtonsBinding = (DialogButtonsBinding) inflated;
        this.binding = dialogButtonsBinding;
        if (dialogButtonsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogButtonsBinding = null;
        }
        AppCompatButton appCompatButton = dialogButtonsBinding.button;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.actionContinue");
        ViewExtKt.addClickFade(appCompatButton, 0.0f, 0L, 3, (Object) null);
        DialogButtonsBinding dialogButtonsBinding2 = this.binding;
        if (dialogButtonsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogButtonsBinding2 = null;
        }
        // The continue behaviour is wired here during view creation, so no public setter can
        // replace it.
        dialogButtonsBinding2.button.setOnClickListener(view -> handleContinueClick(this, view));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void setCloseListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        DialogButtonsBinding dialogButtonsBinding = this.binding;
        if (dialogButtonsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogButtonsBinding = null;
        }
        dialogButtonsBinding.titleView.setOnClickListener(view -> handleCloseClick(onClickListener, view));
    }

    public final void setSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.source = str;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        super.onShow(dialogInterface);
        // Logs the show event after the base class has handled the show, with the current source
        // as the "source" parameter; if setSource was never called, that parameter is the empty
        // string.
        Analytics.logEvent("event_return_break_show", "source", this.source);
    }
}
