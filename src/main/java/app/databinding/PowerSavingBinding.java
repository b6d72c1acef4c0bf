/*
 * Binds a variable-free layout rooted at a LinearLayout, finding nineteen views by id and handing
 * them to OptionGridBinding. These include layouts, text views, images, four OptionItem widgets, a
 * LottieAnimationView and a TableLayout. mapBindings fills a twenty-slot array from sViewsWithIds,
 * and the second constructor casts the slots in the superclass's parameter order, stores this
 * binding on the root and marks it dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear mDirtyFlags under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class PowerSavingBinding extends OptionGridBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id's number is its slot in the bindings array. Slot 0 belongs to the root, so the
    // nineteen ids use 1 to 19.
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.func_title, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.power_info_root, 4);
    sViewsWithIds.put(R.id.iv_img, 5);
    sViewsWithIds.put(R.id.tip_pre, 6);
    sViewsWithIds.put(R.id.tip_value, 7);
    sViewsWithIds.put(R.id.bottom_bg, 8);
    sViewsWithIds.put(R.id.tb, 9);
    sViewsWithIds.put(R.id.ps_light, 10);
    sViewsWithIds.put(R.id.ps_wifi, 11);
    sViewsWithIds.put(R.id.ps_gps, 12);
    sViewsWithIds.put(R.id.ps_bluetooth, 13);
    sViewsWithIds.put(R.id.fl2, 14);
    sViewsWithIds.put(R.id.btm_space, 15);
    sViewsWithIds.put(R.id.to_save_power, 16);
    sViewsWithIds.put(R.id.power_saving_root, 17);
    sViewsWithIds.put(R.id.save_p_anim, 18);
    sViewsWithIds.put(R.id.opt_texts, 19);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout root;

  public PowerSavingBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull android.view.View root) {
    // 20 is one more than the highest slot, 19, which leaves room for the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public PowerSavingBinding(DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // The casts follow OptionGridBinding's parameter order, not slot order. For example, slot 8
    // comes first and slot 16 last, and the four OptionItem slots go 13, 12, 10, 11.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (com.quarolix.server.ctsrapid.widget.OptionItem) bindings[13]
        , (com.quarolix.server.ctsrapid.widget.OptionItem) bindings[12]
        , (com.quarolix.server.ctsrapid.widget.OptionItem) bindings[10]
        , (com.quarolix.server.ctsrapid.widget.OptionItem) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[18]
        , (android.widget.TableLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);

    setRootTag(root);
    // Calling invalidateAll here queues the first rebind, and hasPendingBindings reports true
    // until executeBindings sets the flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
