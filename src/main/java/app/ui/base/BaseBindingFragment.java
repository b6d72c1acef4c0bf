/*
 * Base fragment that inflates a data-binding layout, fetches a view model and hands both to the
 * subclass. onCreateView inflates getLayout() without attaching it, gets a T from the hosting
 * activity's ViewModelProvider using getViewModelClass(), calls initView() and returns the
 * binding's root. getBinding and getViewModel throw until onCreateView sets their fields, so
 * initView is the earliest point where they can be used.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public abstract class BaseBindingFragment<T extends ViewModel, S extends ViewDataBinding> extends Fragment {
    public S binding;
    public T viewModel;

    public abstract Class<T> getViewModelClass();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026yout(), container, false)");
        this.binding = (S) inflate;
        FragmentActivity activity = getActivity();
        // Fails when the fragment is not attached to an activity.
        Intrinsics.checkNotNull(activity);
        // the view model is shared with the hosting activity
        ViewModel model = new ViewModelProvider(activity).get(getViewModelClass());
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this.a\u2026.get(getViewModelClass())");
        this.viewModel = (T) model;
        initView();
        S s = this.binding;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return s.getRoot();
    }

    public abstract int getLayout();

    public final T getViewModel() {
        T t = this.viewModel;
        if (t == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return t;
    }

    public final S getBinding() {
        S s = this.binding;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return s;
    }
}
