/*
 * Binding for a layout with a LinearLayout root that holds a logo, two name texts, a close icon, a
 * state container frame and an ad container frame. Six ids fill a seven-slot array; the long
 * constructor hands them to the parent and keeps slot 0 as rootLayout. The dirty-flag methods only
 * track whether a bind pass is pending.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class DialogOutsidePowerBinding extends ContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.app_minor_name, 3);
        sViewsWithIds.put(R.id.ic_close, 4);
        sViewsWithIds.put(R.id.state_container_layout, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public final android.widget.LinearLayout rootLayout;

    public DialogOutsidePowerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: six ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogOutsidePowerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both FrameLayouts come first in the parent call, slot 6 (adContainer) before slot 5
        // (state_container_layout); swapping them would pass both casts and silently give each
        // container the other's view.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
