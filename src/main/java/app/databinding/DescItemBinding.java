/*
 * Binds a description row whose root is an XConstraintLayout with an icon and three text views,
 * and no bound variables. The two-argument constructor maps the inflated tree into a five-slot
 * array using sViewsWithIds. The array constructor casts each slot, hands the views to
 * BaseDescBinding and keeps the root. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class DescItemBinding extends BaseDescBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XConstraintLayout rootLayout;

    /**
     * Begins with all bits set and becomes 1 during construction. It drops to 0 only once
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_desc_right, 3);
        sViewsWithIds.put(R.id.tv_desc_right_ext, 4);
    }

    public DescItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then iv_icon, tv_desc, tv_desc_right and tv_desc_right_ext at
        // 1 through 4.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public DescItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] data) {
        // Arguments go in BaseDescBinding's parameter order, which here matches index order 1 to
        // 4. A view whose type differs from its cast makes construction throw ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) data[1],
                (TextView) data[2],
                (TextView) data[3],
                (TextView) data[4]);
        this.rootLayout = (XConstraintLayout) data[0];
        // Clears the marker tag that mapBindings used on the root. setRootTag then stores this
        // binding on the root view so it can later be looked up from that view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
