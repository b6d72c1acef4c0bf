/*
 * Binds a layout with stop_title, an AppCompatButton action_continue and a TextView action_stop
 * under a root XConstraintLayout, with no variables. mapBindings fills four slots, with the root
 * at 0 and the three viewIdMap ids at 1 to 3. The three-argument constructor passes slots 1 to 3
 * to ButtonTextBinding3, keeps the root as rootLayout and tags it with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class StopDialogBinding3 extends ButtonTextBinding3 {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  public final XConstraintLayout rootLayout;

  public StopDialogBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  public StopDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is action_continue (slot 2), action_stop (3), stop_title (1), so the title comes
    // last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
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
    // A rebind is only scheduled; dirtyFlags stays 0x1 until that pass calls executeBindings.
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

  public long dirtyFlags = 0xffffffffffffffffL;
  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.stop_title, 1);
    viewIdMap.put(R.id.action_continue, 2);
    viewIdMap.put(R.id.action_stop, 3);
  }

}
