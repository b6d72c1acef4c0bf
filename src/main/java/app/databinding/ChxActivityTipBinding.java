/*
 * Binding for a screen whose constraint-layout root holds a back icon, a title, a divider line and
 * two titled steps. The short constructor collects those views into an eight-slot array; the long
 * one casts seven slots for the parent and keeps slot 0 as the root. No variables are bound, so
 * the dirty flag only records whether a rebind pass is still outstanding.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class ChxActivityTipBinding extends TextImageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index in the bindings array; index 0 is left for the root
     * view, so ids start at 1. One table is shared by all instances and filled once in the static
     * block.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.func_title, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.step_one_title, 4);
        sViewsWithIds.put(R.id.step_one_content, 5);
        sViewsWithIds.put(R.id.step_two_title, 6);
        sViewsWithIds.put(R.id.step_two_content, 7);
    }

    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

    public ChxActivityTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 8 counts the seven mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ChxActivityTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[3]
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

    /**
     * Starts as all ones, but the field initializer runs before the constructor body, whose
     * invalidateAll call then sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
