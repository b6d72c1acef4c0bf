/*
 * Binds a screen that holds two groups of views: a list with a header and an action button, and a
 * layout with an animation, text views and a round progress bar. It has no bound variables. The
 * constructor maps sixteen view slots, passes them to the base class in its parameter order and
 * schedules a first rebind. After that, the dirty-flag methods only track whether that rebind has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.jalritec.ui.widget.RoundProgressBar;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class ChxActivityHighAccelerateBinding extends ButtonProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding reports pending work from the moment it is built.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 15; slot 0 holds the root frame, which is found by its tag.
        sViewsWithIds.put(R.id.display_app_layout, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.header_bg_view, 3);
        sViewsWithIds.put(R.id.tv_memory_title, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.bottom_view, 7);
        sViewsWithIds.put(R.id.but_action, 8);
        sViewsWithIds.put(R.id.clean_app_layout, 9);
        sViewsWithIds.put(R.id.lottie_anim, 10);
        sViewsWithIds.put(R.id.fl_progress_value, 11);
        sViewsWithIds.put(R.id.tv_progress_value, 12);
        sViewsWithIds.put(R.id.tv_cleaning_hint, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.tv_cleaning_app_icon, 15);
    }

    public ChxActivityHighAccelerateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
    }

    public ChxActivityHighAccelerateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: slot 7 comes first and
        // the root, slot 0, comes third. Many arguments share a type, such as TextView, ImageView
        // and XConstraintLayout, so a wrong index still compiles and hands the wrong view to the
        // base class. Slot 15 is cast to ImageView.
        super(bindingComponent, root, 0,
                (XFrameLayout) bindings[7],
                (CommonButton) bindings[8],
                (XFrameLayout) bindings[0],
                (XConstraintLayout) bindings[9],
                (XConstraintLayout) bindings[1],
                (XLinearLayout) bindings[11],
                (ImageView) bindings[3],
                (LottieAnimationView) bindings[10],
                (RoundProgressBar) bindings[14],
                (RecyclerView) bindings[6],
                (TextView) bindings[2],
                (ImageView) bindings[15],
                (TextView) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[12]);
        // Clears the tag on the root frame that mapBindings used to find it.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 1L;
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind only clears the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
