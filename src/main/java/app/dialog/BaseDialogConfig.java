/*
 * Declares four abstract hooks with no defaults, so every subclass must supply all of them; the
 * type parameter VM makes getViewModelClass return the class of exactly that view model type.
 */
package app.dialog;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * How a dialog is made: the layout it binds, the class of its view model, the settings applied to the
 * dialog, and what is released when it goes.
 */
public abstract class BaseDialogConfig<VM extends ViewModel, B extends ViewDataBinding> {
    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public abstract void configureDialog(Dialog dialog);

    public abstract void onCleared();
}
