/*
 * Hands the dialog's four text views to the TextQuadBinding base. mapBindings fills a 5-slot array
 * from the id table, text_one to text_four take slots 1 to 4, and the second constructor passes
 * them in that order. dirtyFlags, guarded by the binding's monitor, records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_dialog_delete_confirm_layout: no binding expressions. The views are found by id, the root by its tag.
 */
public class ConfirmDialogBinding2 extends TextQuadBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_one, 1);
        viewsWithIds.put(R.id.text_two, 2);
        viewsWithIds.put(R.id.text_three, 3);
        viewsWithIds.put(R.id.text_four, 4);
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View view) {
        // 5 is four ids plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (TextView) objArr[1],
                (TextView) objArr[2],
                (TextView) objArr[3],
                (TextView) objArr[4]);
        // -1 is narrowed to 1 by invalidateAll; any nonzero value means pending.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit is the only one ever set; requestRebind then schedules a rebind, whose
            // executeBindings clears it.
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
