/*
 * Binds a feature-animation screen: an XConstraintLayout root with a back icon, a title, two
 * Lottie animation views and a description, all handed to LottieBinding2. mapBindings fills a
 * 6-slot array once, and the constructor casts the slots into the superclass. It then clears the
 * root tag and registers this binding on the root. The dirty flag only records that a rebind was
 * requested.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class FuncAnimBinding extends LottieBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.func_title, 2);
        sViewsWithIds.put(R.id.func_anim, 3);
        sViewsWithIds.put(R.id.func2_anim, 4);
        sViewsWithIds.put(R.id.func_desc, 5);
    }
    // views
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

    public FuncAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FuncAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow LottieBinding2's order, not slot order: func2_anim (4) comes before
        // func_anim (3), and func_desc (5) before func_title (2).
        super(bindingComponent, root, 0,
            (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        // setTag(null) removes the layout tag that mapBindings read from the root, and setRootTag
        // then ties the root view to this binding.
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
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
