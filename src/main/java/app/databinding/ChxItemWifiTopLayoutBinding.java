/*
 * Binds a layout that consists only of a root constraint layout, with no child views mapped and no
 * variables. Both the include table and the id map are null, so mapBindings fills a single slot
 * with the root, which is kept as rootLayout. The dirty-flag methods only record whether the first
 * rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class ChxItemWifiTopLayoutBinding extends PlaceholderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }

    public ChxItemWifiTopLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, sViewsWithIds));
    }

    public ChxItemWifiTopLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the three shared arguments go to the base class; no views are passed.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (XConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind, since there is nothing in the views to
            // update.
            mDirtyFlags = 0;
        }
    }
}
