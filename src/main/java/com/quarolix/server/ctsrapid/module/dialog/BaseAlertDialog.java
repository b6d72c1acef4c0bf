/*
 * Base for alert dialogs built with data binding, all using the translucent dialog style. In
 * onCreate it inflates the layout id that a subclass returns from getBindLayout, stores the
 * binding, makes the binding's root the content view and then calls the subclass's initView.
 * Subclasses can therefore rely on getBinding from initView onward. Before onCreate runs,
 * getBinding throws Kotlin's uninitialized-property exception instead of returning null.
 */
package com.quarolix.server.ctsrapid.module.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public abstract class BaseAlertDialog<T extends ViewDataBinding> extends AlertDialog {
    public static final int $stable = 8;
    private Context mContext;
    /**
     * This field stays null until onCreate inflates the layout, so reads should go through
     * getBinding, which fails loudly rather than handing back null.
     */
    public T binding;

    public BaseAlertDialog(Context context) {
        // Every subclass gets the translucent dialog theme from this constructor.
        super(context, R.style.Dialog_Translucent);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mContext = context;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "<set-?>");
        this.mContext = mContext;
    }

    public abstract int getBindLayout();

    public abstract void initView();

    public final T getBinding() {
        T binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
            return binding;
        }
    }

    public final void setBinding(T binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and is not attached. The unchecked cast to T below
        // depends on the subclass's layout producing the binding class T.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), this.getBindLayout(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f…indLayout(), null, false)");
        this.setBinding((T) inflated);

        this.setContentView(this.getBinding().getRoot());
        // initView runs last so the subclass can attach listeners to views of the binding that was
        // just set.
        this.initView();
    }
}
