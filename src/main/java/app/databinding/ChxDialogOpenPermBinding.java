/*
 * Binding for a dialog with a close image, a title, a description, an app row (icon, name, divider
 * and permission text) and an action view, all under a constraint-layout root. Nine ids fill a
 * ten-slot array that the long constructor casts and hands to the parent. It keeps slot 0 as
 * rootLayout and ends by requesting a full rebind.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class ChxDialogOpenPermBinding extends TextIconRowBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.app_layout, 4);
        sViewsWithIds.put(R.id.app_icon, 5);
        sViewsWithIds.put(R.id.app_name, 6);
        sViewsWithIds.put(R.id.line_perm, 7);
        sViewsWithIds.put(R.id.app_permission, 8);
        sViewsWithIds.put(R.id.action_grant, 9);
    }

    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

    public ChxDialogOpenPermBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: nine ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ChxDialogOpenPermBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is not slot order: bindings[9] (action_grant, a TextView) goes first and
        // bindings[2] (title_text) last, so any new id needs its slot placed where the parent
        // expects it.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and asks the library for a bind pass, after which
        // executeBindings clears the flag.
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
