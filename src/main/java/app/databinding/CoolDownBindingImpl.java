/*
 * Binds a cool-down screen layout with no variables. The root is an XConstraintLayout, and twelve
 * id-tagged views sit under it: a Lottie animation, a ViewFlipper, flag and battery images, a
 * ProgressBar and two TextViews. mapBindings fills a 13-slot array from the id table, and the
 * constructor casts each slot and passes it to the superclass. A single dirty flag, guarded by the
 * binding's monitor, marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class CoolDownBindingImpl extends ScanFlipperBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts, from ll_top at 1 to pb_cool_down at 12. The
        // constructor's casts depend on these exact numbers, so renumbering one entry means
        // updating its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.iv_anim, 4);
        sViewsWithIds.put(R.id.flipper, 5);
        sViewsWithIds.put(R.id.iv_flag_1, 6);
        sViewsWithIds.put(R.id.iv_flag_2, 7);
        sViewsWithIds.put(R.id.battery_icon, 8);
        sViewsWithIds.put(R.id.iv_complete, 9);
        sViewsWithIds.put(R.id.tv_percent, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.pb_cool_down, 12);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final XConstraintLayout mboundView0;

    public CoolDownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root in slot 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CoolDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order. For example, battery_icon from
        // slot 8 comes first and tv_percent from slot 10 comes last. Several arguments share a
        // type, so a swapped slot still compiles but hands the wrong view over.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[3]
            , (android.widget.ViewFlipper) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        // Clears the plain tag on the root after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist, so executing just marks the binding as clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library, which then clears the flag set above.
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
}
