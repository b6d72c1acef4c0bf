/*
 * Shows a non-cancelable stop notice with a message line and a confirm action on its title text.
 * onCreateView inflates the layout, makes the root 80 percent opaque and calls setupView from the
 * base dialog before returning the root. setMessage and setConfirmListener then use the stored
 * binding and fail if called before that.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

import app.databinding.TextPairBinding2;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DefenceStopDialog extends BaseDialog {
    public TextPairBinding2 binding;

    public DefenceStopDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        baseBinding().closeButton.setBackground(null);
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chx_dialog_defence_stop, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026ence_stop, parent, false)");
        TextPairBinding2 textPairBinding2 = (TextPairBinding2) inflated;
        this.binding = textPairBinding2;
        ViewDataBinding rootBinding = null;
        if (textPairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textPairBinding2 = null;
        }
        // Alpha 0.8 leaves the whole dialog content slightly transparent, and it is set before
        // setupView runs.
        textPairBinding2.getRoot().setAlpha(0.8f);
        setupView();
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

    @Override
    public boolean isCancelable() {
        // Returns false in every case, so anything that consults isCancelable sees this dialog as
        // not cancelable.
        return false;
    }

    public final void setConfirmListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        TextPairBinding2 textPairBinding2 = this.binding;
        if (textPairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textPairBinding2 = null;
        }
        // The listener is attached as it is, so, unlike in ConfirmDialog, it receives the tapped
        // title view, and a later call replaces it.
        textPairBinding2.titleText.setOnClickListener(onClickListener);
    }

    public final void setMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        TextPairBinding2 textPairBinding2 = this.binding;
        if (textPairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textPairBinding2 = null;
        }
        // The message goes into the subtitle view, while the title view is the confirm target.
        textPairBinding2.subtitleText.setText(str);
    }
}
