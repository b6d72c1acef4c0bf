/*
 * Binds an inflated layout's views to fields: a static table gives each view id a slot,
 * mapBindings fills an array in that order, and the second constructor hands slots 1 to 8 to
 * LinearLottieBinding and keeps slot 0, the root, as adContainer. No variables are bound, so the
 * dirty flag only records whether a rebind is pending; invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class AdPageBinding extends LinearLottieBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, so the array size of 9 passed to mapBindings is one more than
   * the highest slot here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_top, 1);
    sViewsWithIds.put(R.id.top_bg, 2);
    sViewsWithIds.put(R.id.lottie_anim, 3);
    sViewsWithIds.put(R.id.ic_close, 4);
    sViewsWithIds.put(R.id.opt_title, 5);
    sViewsWithIds.put(R.id.opt_subtitle, 6);
    sViewsWithIds.put(R.id.ad_container, 7);
    sViewsWithIds.put(R.id.ll_ad_logo, 8);
  }
  // views
  public final FrameLayout adContainer;

  public AdPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public AdPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout declares a different view type in that
    // slot; for example, slot 7, ad_container, must be a LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.adContainer = (android.widget.FrameLayout) bindings[0];
    this.adContainer.setTag(null);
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
