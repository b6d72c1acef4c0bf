/*
 * Binds the Wi-Fi password dialog: a title, an error text, the password view, a confirm row with a
 * loading image, and confirm and cancel texts. mapBindings fills eight slots, with the root in
 * slot 0. The base constructor takes slots 1 to 7 in its own order, and the root is kept as
 * clRoot. Pending-rebind state is the mDirtyFlags word, set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class WifiPasswordDialogBinding extends WifiPasswordBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 follow this order; slot 0 is the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_text_error, 2);
    sViewsWithIds.put(R.id.wpv_password, 3);
    sViewsWithIds.put(R.id.ll_confirm, 4);
    sViewsWithIds.put(R.id.iv_loading, 5);
    sViewsWithIds.put(R.id.tv_confirm, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
  }

  // views
  public final XConstraintLayout clRoot;

  // State
  public long mDirtyFlags = 0xffffffffffffffffL;

  public WifiPasswordDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 8 is the root slot plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

  public WifiPasswordDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 5, the loading image, comes first, and slots 4, 7, 6, 2, 1 and 3 follow in the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.quarolix.server.ctsrapid.module.wifimanager.WifiPassWordView) bindings[3]
        );
    this.clRoot = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    // Stores this binding on the root view so that it can be fetched from that view later.
    setRootTag(root);
    // Sets the dirty word to 1 and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }
}
