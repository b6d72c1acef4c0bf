/*
 * Binds an ad result layout that declares no variables. An id map gives each referenced view a
 * fixed slot. The constructor casts those slots into the superclass's view fields and keeps slot 0
 * as clRoot. The dirty flag only records whether a rebind is pending, and because construction
 * ends in invalidateAll, a new binding reports pending work until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class AdResultBinding extends LottieLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root-level view, so the ids use slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.lottie_anim, 3);
        sViewsWithIds.put(R.id.opt_title, 4);
        sViewsWithIds.put(R.id.opt_subtitle, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.ll_ad_logo, 7);
        sViewsWithIds.put(R.id.ic_close, 8);
    }

    /**
     * The root-level view, taken from slot 0 of the mapped array.
     */
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout clRoot;

    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll lowers it to 1. Zero
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public AdResultBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 9 is slot 0 plus the eight mapped ids. A slot whose id is not found in
        // the view tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AdResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the ad
        // container from slot 6 comes first and the top background from slot 2 comes last. Each
        // cast must match the view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[6]
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.clRoot = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables to bind, a rebind writes no views and only clears the flag, under the
        // same lock the other accessors use.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
}
