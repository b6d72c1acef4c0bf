/*
 * Binds an app delay row with no variables. The two-argument constructor has mapBindings walk the
 * inflated tree into seven slots: slot 0 is the root ConstraintLayout and slots 1 to 6 come from
 * viewIdMap. The three-argument constructor hands those views to ImageTextBinding and tags the
 * root with this binding. dirtyFlags alone marks a pending rebind: invalidateAll sets it and
 * schedules a pass, executeBindings clears it and hasPendingBindings tests it, each under the lock
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class AppDelayItemBinding extends ImageTextBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  public final ConstraintLayout rootLayout;

  public AppDelayItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  public AppDelayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 1 goes first and
    // slot 4 second; viewIdMap and this list must change together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll then narrows it to 0x1 until
   * executeBindings clears it.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.iv_app_icon, 1);
    viewIdMap.put(R.id.tv_app_name, 2);
    viewIdMap.put(R.id.tv_delay_state, 3);
    viewIdMap.put(R.id.iv_net_delay_value, 4);
    viewIdMap.put(R.id.iv_refresh, 5);
    viewIdMap.put(R.id.progress, 6);
  }

}
