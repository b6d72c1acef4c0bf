/*
 * Passes the item layout's twelve views to the GridItemBinding base: three XConstraintLayout
 * cells, five icons, three texts and an XLinearLayout row. mapBindings fills a 13-slot array from
 * the id table, and the second constructor casts each slot in index order. dirtyFlags, guarded by
 * the binding's monitor, holds the pending-rebind state that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;
import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_item_fm_clean_layout: no binding expressions. The views are found by id, the root by its tag.
 */
public class ChxItemFmCleanLayoutBinding extends GridItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Slots do not follow the names: tv_third is slot 9 while tv_first and tv_second are 11
        // and 12. The super call takes them in slot order, so reordering entries changes which
        // view lands in which base field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_first, 1);
        viewsWithIds.put(R.id.cl_second, 2);
        viewsWithIds.put(R.id.cl_third, 3);
        viewsWithIds.put(R.id.iv_first, 4);
        viewsWithIds.put(R.id.iv_second, 5);
        viewsWithIds.put(R.id.iv_third, 6);
        viewsWithIds.put(R.id.iv_fourth, 7);
        viewsWithIds.put(R.id.iv_fifth, 8);
        viewsWithIds.put(R.id.tv_third, 9);
        viewsWithIds.put(R.id.ll_actions, 10);
        viewsWithIds.put(R.id.tv_first, 11);
        viewsWithIds.put(R.id.tv_second, 12);
    }

    public ChxItemFmCleanLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // 13 is twelve ids plus the root at slot 0; a new id needs this count raised, or its slot
        // falls outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    public ChxItemFmCleanLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (XConstraintLayout) objArr[1],
                (XConstraintLayout) objArr[2],
                (XConstraintLayout) objArr[3],
                (ImageView) objArr[4],
                (ImageView) objArr[5],
                (ImageView) objArr[6],
                (ImageView) objArr[7],
                (ImageView) objArr[8],
                (TextView) objArr[9],
                (XLinearLayout) objArr[10],
                (TextView) objArr[11],
                (TextView) objArr[12]);
        // -1 is at once replaced by 1 in invalidateAll, so hasPendingBindings is true until the
        // first executeBindings.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag is the whole update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
