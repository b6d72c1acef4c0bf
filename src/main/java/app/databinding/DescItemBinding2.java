/*
 * Binds a description row of one image and two texts, with no variables. The two-argument
 * constructor maps four slots: the root XConstraintLayout at 0, and iv_icon, tv_desc and
 * tv_desc_right at 1 to 3 through viewIdMap. The three-argument one passes slots 1 to 3 in that
 * order to DualTextBinding. The remaining methods only set, clear and test dirtyFlags around
 * requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class DescItemBinding2 extends DualTextBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  public final XConstraintLayout rootLayout;

  public DescItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  public DescItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root; setRootTag then stores this
    // binding on root so DataBindingUtil.getBinding can return it.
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

  public long dirtyFlags = 0xffffffffffffffffL;
  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.iv_icon, 1);
    viewIdMap.put(R.id.tv_desc, 2);
    viewIdMap.put(R.id.tv_desc_right, 3);
  }

}
