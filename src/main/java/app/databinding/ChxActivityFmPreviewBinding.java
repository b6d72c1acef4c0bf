/*
 * Binds chx_activity_fm_preview. mapBindings fills a 12-slot array through viewsWithIds, and the
 * second constructor casts slots 1 to 11 to their types for FileManagerBinding2. dirtyFlags
 * follows the same cycle as the other bindings: invalidateAll marks it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.filemanager.FileViewPager;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;
import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_activity_fm_preview: no binding expressions. The views are found by id, the root by its tag.
 */
public class ChxActivityFmPreviewBinding extends FileManagerBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Slots start at 1; slot 0 is the root. For example, R.id.root maps to 4, so objArr[4] is
        // cast to XConstraintLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_back, 1);
        viewsWithIds.put(R.id.iv_close, 2);
        viewsWithIds.put(R.id.iv_add, 3);
        viewsWithIds.put(R.id.root, 4);
        viewsWithIds.put(R.id.ll_add_size, 5);
        viewsWithIds.put(R.id.ll_left, 6);
        viewsWithIds.put(R.id.ll_right, 7);
        viewsWithIds.put(R.id.tv_title, 8);
        viewsWithIds.put(R.id.tv_subtitle, 9);
        viewsWithIds.put(R.id.tv_action, 10);
        viewsWithIds.put(R.id.view_pager, 11);
    }

    public ChxActivityFmPreviewBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the 11 mapped views plus the root's slot; a layout change that adds an id must
        // raise it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout; a mismatch throws ClassCastException while
     * the binding is built.
     */
    public ChxActivityFmPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (ImageView) objArr[1],
                (ImageView) objArr[2],
                (ImageView) objArr[3],
                (XConstraintLayout) objArr[4],
                (XLinearLayout) objArr[5],
                (XLinearLayout) objArr[6],
                (XLinearLayout) objArr[7],
                (TextView) objArr[8],
                (TextView) objArr[9],
                (TextView) objArr[10],
                (FileViewPager) objArr[11]);
        // Marks everything as pending until the first executeBindings.
        this.dirtyFlags = -1;
        // Clears the layout tag that mapBindings has already read, then records this binding on
        // the root.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        // Only stores the value; it leaves dirtyFlags alone and requests no rebind.
        this.mLoading = loading;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is touched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requested after the flag is set, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }
}
