/*
 * Binding for a small layout with a title text and a continue button under a constraint-layout
 * root. Two ids map into a three-slot array; the long constructor passes the button (slot 2)
 * before the title (slot 1) to the parent and keeps slot 0 as the root. With nothing to bind, the
 * dirty flag only marks a pending pass.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class ChxDialogRefuseStopBinding extends StopConfirmBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stop_title, 1);
        sViewsWithIds.put(R.id.action_continue, 2);
    }

    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

    public ChxDialogRefuseStopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: two ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ChxDialogRefuseStopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] must be an AppCompatButton, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.TextView) bindings[1]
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
     * The invalidateAll call in the constructor replaces this all-ones start with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
