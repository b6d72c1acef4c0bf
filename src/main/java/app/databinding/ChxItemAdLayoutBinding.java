/*
 * Hands the layout's one id'd view, an XLinearLayout, to the LinearLayoutRootBinding base and
 * tracks a pending-rebind flag under the binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;
import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_item_ad_layout: no binding expressions. The views are found by id, the root by its tag.
 */
public class ChxItemAdLayoutBinding extends LinearLayoutRootBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // R.id.root is a child view placed at slot 1, while the inflated root itself stays at slot
        // 0, hence a count of 2.
        viewsWithIds.put(R.id.root, 1);
    }

    public ChxItemAdLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    public ChxItemAdLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (XLinearLayout) objArr[1]);
        // Replaced by 1 in invalidateAll, so a new binding reports pending work until
        // executeBindings runs.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is the whole update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
