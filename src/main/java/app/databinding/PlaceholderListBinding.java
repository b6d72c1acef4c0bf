/*
 * Concrete binding for a list layout with a title bar, RecyclerView and placeholder image, built
 * on RecyclerPanelBinding. The short constructor has mapBindings collect the root and four
 * id-mapped views into a five-slot array. The long constructor casts and forwards them, clears the
 * root's tag, sets this binding as the root tag and calls invalidateAll so a first rebind is
 * scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class PlaceholderListBinding extends RecyclerPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.iv_placeholder, 4);
    }

    // views
    public final XConstraintLayout layoutRoot;

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; hasPendingBindings returns true for
     * any nonzero value, including the initial -1.
     */
    public long mDirtyFlags = -1L;

    public PlaceholderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    public PlaceholderListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 4, iv_placeholder, is passed first and slot 2, tv_title, last, so each cast must
        // keep its index and type together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (XLinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.layoutRoot = (XConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
