/*
 * Concrete binding whose whole layout is a single ProgressBar, built on ProgressBindingBase. The
 * short constructor asks mapBindings for one slot, the root, with no id table. The long
 * constructor passes that ProgressBar to the parent, clears its tag, tags the root with this
 * binding and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBarBinding extends ProgressBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view other than the root needs a slot, so the bindings array has exactly
        // one element.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[0]
        );
        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
