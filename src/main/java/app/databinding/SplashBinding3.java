/*
 * Binds a layout with a root XFrameLayout plus content_layout (an XFrameLayout) and splash_holder
 * (an XLinearLayout), with no variables. The two-argument constructor maps three slots, with the
 * root at 0 and the two viewIdMap ids at 1 and 2. The three-argument one passes slots 1 and 2 to
 * TwoPaneBinding, keeps the root as rootLayout and tags it with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;

public class SplashBinding3 extends TwoPaneBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  public final XFrameLayout rootLayout;

  public SplashBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  public SplashBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[1]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[2]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on root so DataBindingUtil.getBinding(root) can return it.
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
   * All ones at first; invalidateAll in the constructor lowers it to 0x1, and executeBindings to
   * 0.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.content_layout, 1);
    viewIdMap.put(R.id.splash_holder, 2);
  }

}
