/*
 * Shows a two-button confirmation dialog whose message, button captions and click handlers are
 * filled in by the caller. onCreateView inflates the layout and stores the binding. Every setter
 * reads that binding, so the setters work only after the view has been created and otherwise throw
 * an uninitialized-property exception. Both button listeners are wrapped so that the caller's
 * listener is invoked with a null view rather than the clicked button.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

import app.databinding.ButtonTextBinding3;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import app.device.ViewExtKt;

public final class ConfirmDialog extends BaseDialog {
    public ButtonTextBinding3 binding;

    public ConfirmDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Clears the background of the close button that comes from the base dialog's own binding.
        // This happens for every instance at construction time.
        baseBinding().closeButton.setBackground(null);
    }

    /**
     * Forwards a click on the stop button to the caller's listener but passes null instead of the
     * view, so the listener must not read its argument.
     */
    public static final void fireNegativeClick(View.OnClickListener onClickListener, View view) {
        Intrinsics.checkNotNullParameter(onClickListener, "$listener");
        onClickListener.onClick(null);
    }

    /**
     * Does the same forwarding as for the stop button, here for the continue button; the listener
     * again receives null.
     */
    public static final void firePositiveClick(View.OnClickListener onClickListener, View view) {
        Intrinsics.checkNotNullParameter(onClickListener, "$listener");
        onClickListener.onClick(null);
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        // Inflates with attachToRoot false, and the returned root is handed back to the base
        // dialog. The binding is kept in a field because every setter below reaches the buttons
        // and title through it.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chx_dialog_confirm, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026g_confirm, parent, false)");
        ButtonTextBinding3 buttonTextBinding32 = (ButtonTextBinding3) inflated;
        this.binding = buttonTextBinding32;
        ViewDataBinding rootBinding = null;
        if (buttonTextBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTextBinding32 = null;
        }
        AppCompatButton appCompatButton = buttonTextBinding32.actionContinue;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.actionContinue");
        // Adds the shared click-fade feedback to the continue button only; the stop button gets
        // none.
        ViewExtKt.addClickFade(appCompatButton, 0.0f, 0L, 3, (Object) null);
        ViewDataBinding buttonTextBinding33 = this.binding;
        if (buttonTextBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            rootBinding = buttonTextBinding33;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The first string becomes the continue button's caption and the second the stop button's. For
     * example, ("Yes", "No") puts Yes on actionContinue and No on actionStop.
     */
    public final void setButtonTexts(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "positiveText");
        Intrinsics.checkNotNullParameter(str2, "negative");
        ButtonTextBinding3 buttonTextBinding3 = this.binding;
        ButtonTextBinding3 buttonTextBinding32 = null;
        if (buttonTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTextBinding3 = null;
        }
        buttonTextBinding3.actionContinue.setText(str);
        ButtonTextBinding3 buttonTextBinding33 = this.binding;
        if (buttonTextBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            buttonTextBinding32 = buttonTextBinding33;
        }
        buttonTextBinding32.actionStop.setText(str2);
    }

    public final void setMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        ButtonTextBinding3 buttonTextBinding3 = this.binding;
        if (buttonTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTextBinding3 = null;
        }
        buttonTextBinding3.stopTitle.setText(str);
    }

    public final void setNegativeListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        ButtonTextBinding3 buttonTextBinding3 = this.binding;
        if (buttonTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTextBinding3 = null;
        }
        // A view holds one click listener, so this replaces any earlier one on the stop button;
        // calling it twice keeps only the second listener.
        buttonTextBinding3.actionStop.setOnClickListener(view -> fireNegativeClick(onClickListener, view));
    }

    public final void setPositiveListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        ButtonTextBinding3 buttonTextBinding3 = this.binding;
        if (buttonTextBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTextBinding3 = null;
        }
        buttonTextBinding3.actionContinue.setOnClickListener(view -> firePositiveClick(onClickListener, view));
    }
}
