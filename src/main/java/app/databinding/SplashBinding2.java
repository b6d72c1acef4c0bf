/*
 * Binds a layout with an XConstraintLayout root, a ComposeView compose_exit and an XLinearLayout
 * splash_holder, and passes the last two to ComposeBinding. The binding has no data to apply, so
 * its rebind pass only resets the dirty flag that the constructor's invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class SplashBinding2 extends ComposeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their slots in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_exit, 1);
        sViewsWithIds.put(R.id.splash_holder, 2);
    }
    // views
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout mboundView0;

    public SplashBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, compose_exit at 1 and splash_holder at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SplashBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches ComposeBinding's parameter order here. If slot 1 does not hold a
        // ComposeView, this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[2]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the lock only for the read; a flag of 1 and the all-ones start value both
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
