/*
 * Binds a layout whose only referenced view is its root LinearLayout, with no variables, so
 * executeBindings just clears the dirty flag. The constructor fills a one-slot array, keeps slot 0
 * as linearLayout and clears that view's tag. It then registers the binding on the root and marks
 * it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearBinding extends BaseLinearBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, mapBindings fills only slot 0, the root-level view.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final android.widget.LinearLayout linearLayout;

    public long mDirtyFlags = -1L;

    public LinearBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 1 holds just that root slot, which the second constructor reads as
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
}
