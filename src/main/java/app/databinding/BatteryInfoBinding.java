/*
 * Binds the battery screen's layout to eighteen view slots: mapBindings puts the root in slot 0
 * and the ids in slots 1 to 17. The three-argument constructor then passes every slot, root
 * included, to the base type in that type's own parameter order. The pending-rebind state is one
 * mDirtyFlags word that invalidateAll sets to 1, executeBindings clears, and hasPendingBindings
 * tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quarolix.server.ctsrapid.R;

public class BatteryInfoBinding extends BatteryBinding {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Each id gets its own slot from 1 to 17; slot 0 stays reserved for the root view.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btr_show_root, 1);
    sViewsWithIds.put(R.id.btr_remain, 2);
    sViewsWithIds.put(R.id.bottom_bg, 3);
    sViewsWithIds.put(R.id.bc_state, 4);
    sViewsWithIds.put(R.id.bc_volt, 5);
    sViewsWithIds.put(R.id.bc_craft, 6);
    sViewsWithIds.put(R.id.bc_phone, 7);
    sViewsWithIds.put(R.id.bc_music, 8);
    sViewsWithIds.put(R.id.bc_video, 9);
    sViewsWithIds.put(R.id.btm_space, 10);
    sViewsWithIds.put(R.id.battery_check, 11);
    sViewsWithIds.put(R.id.btr_check_root, 12);
    sViewsWithIds.put(R.id.b_check, 13);
    sViewsWithIds.put(R.id.opt_texts, 14);
    sViewsWithIds.put(R.id.ic_back, 15);
    sViewsWithIds.put(R.id.func_title, 16);
    sViewsWithIds.put(R.id.divider_line, 17);
  }

  // State
  public long mDirtyFlags = 0xffffffffffffffffL;

  public BatteryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 18 covers the root slot plus the seventeen ids above, so indexes 0 to 17 below are all in
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  /**
   * No variables are bound, so running this only clears the dirty word and ends the pending state.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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

  public BatteryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the base constructor's order rather than slot order: slot 13 goes first,
    // and slot 0, the root FrameLayout, goes last instead of into a field here.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (com.quarolix.server.ctsrapid.module.battery.PowerItem) bindings[6]
        , (com.quarolix.server.ctsrapid.module.battery.PowerItem) bindings[8]
        , (com.quarolix.server.ctsrapid.module.battery.PowerItem) bindings[7]
        , (com.quarolix.server.ctsrapid.module.battery.PowerItem) bindings[4]
        , (com.quarolix.server.ctsrapid.module.battery.PowerItem) bindings[9]
        , (com.quarolix.server.ctsrapid.module.battery.PowerItem) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.FrameLayout) bindings[0]
        );
    // root layout field declared by the base binding
    flBottomSpace.setTag(null);
    // Stores this binding on the root view so that it can later be fetched from that view.
    setRootTag(root);
    // Sets the dirty word to 1 and schedules a rebind; hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }
}
