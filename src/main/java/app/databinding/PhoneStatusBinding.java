/*
 * Binds a speaker and receiver test screen to the many typed fields of ActivityAshRemovalBinding.
 * The screen has a title bar, two tab frames with their texts and underline views, three animation
 * views, a progress bar and three action texts, and no data variables. The short constructor maps
 * 19 slots. The long one casts each slot and forwards the views in the superclass's order, keeping
 * the root frame in mRoot. invalidateAll then requests one rebind, which only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;

public class PhoneStatusBinding extends ActivityAshRemovalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eighteen IDs take slots 1 to 18. Slot 1 is the status bar spacer and slot 2 the title bar;
     * slots 6 and 9 are the two tab frames, and slots 12 to 14 are the animation views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_statubar, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.fl_loudspeaker, 6);
        sViewsWithIds.put(R.id.tv_loudspeaker, 7);
        sViewsWithIds.put(R.id.view_loudspeaker, 8);
        sViewsWithIds.put(R.id.fl_paishui, 9);
        sViewsWithIds.put(R.id.tv_telephone_receiver, 10);
        sViewsWithIds.put(R.id.view_telephone_receiver, 11);
        sViewsWithIds.put(R.id.iv_show_tt, 12);
        sViewsWithIds.put(R.id.iv_show_ysq, 13);
        sViewsWithIds.put(R.id.iv_show_ps, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.tv_cleaning, 16);
        sViewsWithIds.put(R.id.tv_click1, 17);
        sViewsWithIds.put(R.id.tv_click2, 18);
    }

    public long mDirtyFlags = -1L;

    // views
    public final XFrameLayout mRoot;

    public PhoneStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the 18 mapped IDs plus root slot 0. A smaller count would leave later slots out of
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public PhoneStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the animation view in slot 14 is passed before those
        // in slots 12 and 13, and the divider in slot 4 comes before the spacer in slot 1.
        super(bindingComponent, root, 0
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[2]
                , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[6]
                , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[11]
        );
        // The root frame is slot 0 and is kept here rather than passed to the superclass.
        this.mRoot = (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so clearing the flag is all the rebind does.
            mDirtyFlags = 0;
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
            // True from construction until the first executeBindings, because the flag starts at
            // -1 and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
