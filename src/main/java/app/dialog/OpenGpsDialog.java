/*
 * Shows a single-action dialog whose action button gets a caller-supplied click listener.
 * onCreateView inflates the layout and keeps the binding, and setConfirmListener depends on that
 * binding, so it must run after the view is created.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

import app.databinding.ButtonBarBinding;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OpenGpsDialog extends BaseDialog {
    public ButtonBarBinding binding;

    public OpenGpsDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        baseBinding().closeButton.setBackground(null);
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        // No extra view setup happens here, unlike in the sibling dialogs: there is no click fade
        // and no setupView call, and the root is returned as inflated.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chx_dialog_open_gps, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026_open_gps, parent, false)");
        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) inflated;
        this.binding = buttonBarBinding;
        if (buttonBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonBarBinding = null;
        }
        View root = buttonBarBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setConfirmListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        ButtonBarBinding buttonBarBinding = this.binding;
        if (buttonBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonBarBinding = null;
        }
        // The caller's listener is set directly, so it receives the action button as its view, and
        // a later call replaces it.
        buttonBarBinding.actionButton.setOnClickListener(onClickListener);
    }
}
