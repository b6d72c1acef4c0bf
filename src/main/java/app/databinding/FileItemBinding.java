/*
 * Binds a file list row whose root is an XConstraintLayout with an icon, a check box and four text
 * views, and no bound variables. The two-argument constructor maps the inflated tree into seven
 * slots through sViewsWithIds. The array constructor casts the slots for ShareItemBinding and
 * keeps the root. mDirtyFlags tracks a pending rebind: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it under the same lock.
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

public class FileItemBinding extends ShareItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_path, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_last_time, 4);
        sViewsWithIds.put(R.id.tv_prompt, 5);
        sViewsWithIds.put(R.id.iv_check_box, 6);
    }

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids at 1 through 6.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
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

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] data) {
        // Arguments follow ShareItemBinding's parameter order, not index order. The check box at 6
        // comes first, then the icon at 1, then tv_content 3, tv_last_time 4, tv_path 2 and
        // tv_prompt 5. Renumbering sViewsWithIds without changing these casts would put views in
        // the wrong fields or throw ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) data[6],
                (ImageView) data[1],
                (TextView) data[3],
                (TextView) data[4],
                (TextView) data[2],
                (TextView) data[5]);
        this.rootLayout = (XConstraintLayout) data[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
