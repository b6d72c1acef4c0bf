/*
 * Binds the file-cleaning screen: an XConstraintLayout root with an included title layout, a
 * Lottie animation, counters, a list, a clean button and an ad container. mapBindings gathers the
 * views once into a 13-slot array, and the slots are cast into the BaseCleanBinding constructor.
 * The root is then linked to the included binding. Invalidation, pending checks and execution each
 * also act on imageTextPairBinding, so parent and child stay in step.
 */
package app.databinding;

import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class CleanFileBinding extends BaseCleanBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has thirteen slots: 0 is the root, 1 is the included layout's binding, and 2
        // to 12 are the id-mapped views. setIncludes on index 0 says the root directly contains
        // chx_title_white_layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"chx_title_white_layout"},
            new int[] {1},
            new int[] { R.layout.chx_title_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_anim, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.tv_scan_file, 7);
        sViewsWithIds.put(R.id.tv_clean_file, 8);
        sViewsWithIds.put(R.id.bottom_parent, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.tv_clean, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
    }
    // views
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

    public CleanFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CleanFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, and bindings[1] holds an ImageTextPairBinding object
        // rather than a View.
        super(bindingComponent, root, 1
            , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[12]
            , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[9]
            , (app.databinding.ImageTextPairBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Must come after super, which assigns imageTextPairBinding. It makes this binding the parent of
        // the included one.
        this.setContainedBinding(this.imageTextPairBinding);
        this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so a full invalidation must reach it
        // separately.
        imageTextPairBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as well, so a clean parent with a dirty included binding
        // still reports true.
        if (imageTextPairBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs in the same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(imageTextPairBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
