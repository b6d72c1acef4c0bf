/*
 * Binds a layout whose root FrameLayout sits in slot 0 and whose four identified views sit in
 * slots 1 to 4; the constructor forwards the four to FlowResultBinding and keeps the root as
 * flowContainer. With no variables to bind, the binding work amounts to clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class FlowStatsBinding extends FlowResultBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.today_mobile_count, 1);
    sViewsWithIds.put(R.id.today_wifi_count, 2);
    sViewsWithIds.put(R.id.flow_sort, 3);
    sViewsWithIds.put(R.id.flow_more_text, 4);
  }
  // views
  public final FrameLayout flowContainer;

  public FlowStatsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FlowStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows FlowResultBinding, not the slots: flow_more_text (slot 4) comes
    // first, then flow_sort (3), today_mobile_count (1) and today_wifi_count (2).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.flowContainer = (android.widget.FrameLayout) bindings[0];
    this.flowContainer.setTag(null);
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
