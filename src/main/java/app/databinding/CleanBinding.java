/*
 * Wraps an inflated screen layout with a top bar, a centre panel, a bottom panel, a list and a
 * bottom action area. The two-argument constructor has mapBindings fill a 17-slot array, with the
 * root in slot 0 and the sixteen id'd views in slots 1 to 16. The three-argument constructor casts
 * each slot to its widget type, hands the views to the base class, keeps the root and schedules a
 * first rebind. The dirty-flag methods share one field under the object's lock and bind no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

@SuppressWarnings("unchecked")
public class CleanBinding extends ListLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay unique and below the array size of 17 passed to mapBindings, so a
        // new id needs both a new slot and a larger count.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_center, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_power_number, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.tv_selected, 9);
        sViewsWithIds.put(R.id.iv_detail, 10);
        sViewsWithIds.put(R.id.v_click, 11);
        sViewsWithIds.put(R.id.v_divider, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.v_divider1, 14);
        sViewsWithIds.put(R.id.fl_clean, 15);
        sViewsWithIds.put(R.id.tv_clean, 16);
    }
    // views
    public final XConstraintLayout rootLayout;

    public CleanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-constructor order differs from slot order: bindings[7] (cl_bottom) is first and
        // bindings[14] (v_divider1) is last. Each cast must match the real view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (XConstraintLayout) bindings[7]
            , (XConstraintLayout) bindings[3]
            , (XFrameLayout) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (XLinearLayout) bindings[5]
            , (XLinearLayout) bindings[1]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[14]
            );
        this.rootLayout = (XConstraintLayout) bindings[0];
        // Clears the root's layout tag, and then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
