/*
 * Binding for a list item with an app icon, an app name text and a checkbox-id view under a
 * constraint-layout root. Three ids fill a four-slot array; the long constructor passes slots 3, 1
 * and 2 to the parent in that order and keeps slot 0 as rootLayout.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class ItemGameTestListLayoutBinding extends IconTextBinding4 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        // This id comes from com.zenralix.policy.R, so the layout must use that package's id for slot 3
        // to be filled.
        sViewsWithIds.put(com.zenralix.policy.R.id.checkbox, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGameTestListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: three ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemGameTestListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is cast to ImageView, so the view carrying the checkbox id must be an
        // ImageView or a subclass of it; otherwise the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten to 0x1 by invalidateAll before the constructor finishes, then set to 0 after
     * each bind pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
