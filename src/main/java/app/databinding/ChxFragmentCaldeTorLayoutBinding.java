/*
 * Binds a list fragment layout that includes a nested title layout, and keeps the nested binding
 * in step with this one. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own flag and then pass the same call to innerBinding. A rebind here therefore also
 * rebinds the nested layout. The constructor maps sixteen slots, one of which holds the nested
 * binding rather than a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class ChxFragmentCaldeTorLayoutBinding extends RecyclerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final XConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // The size of 16 matches the slot count given to mapBindings. The include record says the
        // root at slot 0 contains chx_title_white_layout, and that layout's binding goes into slot
        // 1, which is why no id in the map below uses slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"chx_title_white_layout"}, new int[]{1}, new int[]{R.layout.chx_title_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.lottie_anim, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.ll_content_center, 5);
        sViewsWithIds.put(R.id.tv_number_center, 6);
        sViewsWithIds.put(R.id.tv_number_center_extra, 7);
        sViewsWithIds.put(R.id.ll_bg_empty, 8);
        sViewsWithIds.put(R.id.bottom_parent, 9);
        sViewsWithIds.put(R.id.ll_list_video, 10);
        sViewsWithIds.put(R.id.tv_all_selected, 11);
        sViewsWithIds.put(R.id.iv_all_choose, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.tv_clean, 14);
        sViewsWithIds.put(R.id.ll_empty, 15);
    }

    public ChxFragmentCaldeTorLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
    }

    public ChxFragmentCaldeTorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count passed here is 1, not the 0 used by the sibling bindings. Slot 1
        // arrives as a binding object cast to ImageTextPairBinding, not as a view.
        super(bindingComponent, root, 1,
                (XFrameLayout) bindings[9],
                (ImageTextPairBinding) bindings[1],
                (ImageView) bindings[12],
                (ImageView) bindings[2],
                (XLinearLayout) bindings[8],
                (XLinearLayout) bindings[5],
                (XLinearLayout) bindings[15],
                (LinearLayout) bindings[10],
                (LottieAnimationView) bindings[3],
                (RecyclerView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        // Marks innerBinding as contained in this binding, so rebind requests from the nested
        // binding are routed through this one.
        setContainedBinding(this.innerBinding);
        this.rootLayout = (XConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the nested binding as well means the first executeBindings refreshes both
        // layouts.
        innerBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested layout's pending work counts as pending here, even when this binding's own
        // flag is clear.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work inside this pass, after this
        // binding's own flag is cleared.
        executeBindingsOn(innerBinding);
    }

}
