/*
 * Base for screens that pair a data-binding layout with a ViewModel. onCreateView inflates the
 * layout from getLayoutId and gets the subclass's ViewModel class from a ViewModelProvider scoped
 * to this fragment. It then calls initViews, so binding and viewModel are both set by the time
 * initViews runs. getBinding and getViewModel throw if read before that point.
 */
package app.netusage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends ViewModel, S extends ViewDataBinding> extends Fragment {
    public T viewModel;
    public S binding;

    public abstract int getLayoutId();

    /**
     * Reading before onCreateView throws through the Kotlin helper, so the null return is never
     * reached.
     */
    public final S getBinding() {
        S s = this.binding;
        if (s != null) {
            return s;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final T getViewModel() {
        T t = this.viewModel;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public abstract void initViews();

    public final void setBinding(S s) {
        this.binding = s;
    }

    public final void setViewModel(T t) {
        this.viewModel = t;
    }

    public abstract Class<T> getViewModelClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
        setBinding((S) inflate);
        ViewModel viewModel = new ViewModelProvider(this).get(getViewModelClass());
        setViewModel((T) viewModel);
        initViews();
        return getBinding().getRoot();
    }
}
