/*
 * Binds a layout whose root XConstraintLayout fills slot 0 and whose two identified views, a
 * ComposeView and an XLinearLayout, fill slots 1 and 2; these two go to ComposeHostBinding and the
 * root is kept as rootLayout. Construction ends with invalidateAll, so a rebind is scheduled even
 * though executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class SplashBinding extends ComposeHostBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.splash_compose, 1);
    sViewsWithIds.put(R.id.splash_holder, 2);
  }
  // views
  public final XConstraintLayout rootLayout;

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    // A size of 3 covers the root plus the two table entries; adding an id to the table means
    // raising this size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[2]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Scheduled after the lock is released; the flag is already 1 by then, so hasPendingBindings
    // reports true to whatever runs the rebind.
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
