/*
 * Binding for a dialog layout with a close image, two text views and a custom action button under
 * a constraint-layout root. Four ids map into a five-slot array. The long constructor passes them
 * to the parent with the button first, then the close image, then the two texts, and keeps slot 0
 * as the root.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class ChxDialogImproveSpeedBinding extends DialogButtonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers follow the order below; bindings[4] is the action button, which the
        // constructor passes first.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.text_clean, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.action_grant, 4);
    }

    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

    public ChxDialogImproveSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ChxDialogImproveSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quarolix.server.ctsrapid.module.home.widget.CommonButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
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
