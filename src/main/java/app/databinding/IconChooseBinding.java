/*
 * Binds a selectable-icon item: an XConstraintLayout root with a LinearLayout that holds a
 * RoundImageView icon and a choose-marker ImageView, all passed to RoundIconBinding. Setup maps
 * the views once into a 4-slot array. There are no values to bind, so the dirty-flag methods only
 * track a requested rebind.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class IconChooseBinding extends RoundIconBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_icon, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_choose, 3);
    }
    // views
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

    public IconChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IconChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse slot order: iv_choose (3), iv_icon (2), then
        // ll_icon (1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.quarolix.server.ctsrapid.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this after the field initializers have run, so the
                // all-ones start value becomes 0x1L before requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
