/*
 * Wraps an inflated screen with a back icon, a title, a divider line, an animation view, two
 * description texts and a stop button. mapBindings collects the root and seven id'd views into an
 * 8-slot array. The second constructor casts each slot, passes the views to the base class, keeps
 * slot 0 as rootLayout, attaches the binding to the root and requests a first rebind. The
 * dirty-flag methods then track only whether that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

@SuppressWarnings("unchecked")
public class DefenceBinding extends DefenceBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.func_title, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.defence_anim, 4);
        sViewsWithIds.put(R.id.func_top_desc, 5);
        sViewsWithIds.put(R.id.func_desc, 6);
        sViewsWithIds.put(R.id.defense_stop_btn, 7);
    }
    // views
    public final XConstraintLayout rootLayout;

    public DefenceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DefenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (defence_anim) leads because the arguments follow the base constructor's
        // parameters. Slot 3 is taken as a plain View, so any view type fits there.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (XConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 1 rather than to all bits, but any nonzero value reads as
                // pending.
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
