/*
 * Binds a layout rooted in an XLinearLayout that includes a title bar layout and holds an
 * XFrameLayout container. Using includes and viewIdMap, mapBindings fills three slots: the root at
 * 0, the included binding at 1 and fl_container at 2. The three-argument constructor hands slots 2
 * and 1 to FrameContainerBinding with one local field. executeBindings, invalidateAll and
 * hasPendingBindings each also act on the content binding, so it is invalidated, run and checked
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class TitleContainerBinding extends FrameContainerBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;

  public TitleContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  public TitleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[2]
        , (IconTextBinding2) bindings[1]
        );
    // Registering content as contained makes its rebind requests go through this binding instead
    // of scheduling a pass of their own.
    setContainedBinding(content);
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Runs after the lock is released, so the contained binding executes its own pending work
    // without holding this binding's lock.
    ViewDataBinding.executeBindingsOn(this.content);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is 0x2, not 0x1: the low bit is left for the single local field declared by the 1
      // passed to the superclass.
      dirtyFlags = 0x2L;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public long dirtyFlags = 0xffffffffffffffffL;
  public final XLinearLayout rootLayout;

  static {
    // the title bar layout is included as binding index 1 of the root
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0, new String[] {"chx_title_black_layout"}, new int[] {1}, new int[] {R.layout.chx_title_black_layout});
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.fl_container, 2);
  }
}
