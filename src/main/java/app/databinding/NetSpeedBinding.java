/*
 * Feeds nine TextViews to MultiTextBinding. The two-argument constructor lets mapBindings fill an
 * array from the ids in viewsWithIds; the three-argument one casts slots 1 to 9 in index order and
 * hands them on. dirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports which of the two it is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_fragment_speed_info: no binding expressions. The views are found by id, the root by its tag.
 */
public class NetSpeedBinding extends MultiTextBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root, 1);
        viewsWithIds.put(R.id.text_a, 2);
        viewsWithIds.put(R.id.tv_b, 3);
        viewsWithIds.put(R.id.btn_a, 4);
        viewsWithIds.put(R.id.text_b, 5);
        viewsWithIds.put(R.id.btn_b, 6);
        viewsWithIds.put(R.id.btn_c, 7);
        viewsWithIds.put(R.id.btn_d, 8);
        viewsWithIds.put(R.id.text_c, 9);
    }

    public NetSpeedBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots: index 0 for the root plus the nine ids numbered 1 to 9 above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    public NetSpeedBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Every slot is cast to TextView, including the ones for R.id.root and the btn_ ids, so
        // each of those views must be a TextView in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0,
                (TextView) objArr[1],
                (TextView) objArr[2],
                (TextView) objArr[3],
                (TextView) objArr[4],
                (TextView) objArr[5],
                (TextView) objArr[6],
                (TextView) objArr[7],
                (TextView) objArr[8],
                (TextView) objArr[9]);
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
