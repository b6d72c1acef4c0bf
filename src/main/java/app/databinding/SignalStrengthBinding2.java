/*
 * Binds the signal strength screen: a back icon, a title, an animation, a custom signal view and
 * an enhance action. mapBindings fills six slots, with the root in slot 0. The base constructor
 * gets slots 1 to 5 in its own order, and the root is kept as clRoot. The rebind state lives in
 * one mDirtyFlags word, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class SignalStrengthBinding2 extends SignalStrengthBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 follow this order; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.signal_title, 2);
    sViewsWithIds.put(R.id.sig_anim, 3);
    sViewsWithIds.put(R.id.sig_texts, 4);
    sViewsWithIds.put(R.id.enhance_action, 5);
  }

  // views
  public final XConstraintLayout clRoot;

  // State
  public long mDirtyFlags = 0xffffffffffffffffL;

  public SignalStrengthBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 6 is the root slot plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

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

  public SignalStrengthBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The enhance action in slot 5 comes first and the title in slot 2 last, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.quarolix.server.ctsrapid.module.expand.CxSignalStrongView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 holds the root view found by mapBindings; its tag is cleared next, once the view has
    // been collected.
    this.clRoot = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
