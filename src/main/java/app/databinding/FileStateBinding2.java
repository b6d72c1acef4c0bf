/*
 * Binds a layout with a Lottie animation, two XLinearLayout groups and three text views, and no
 * variables. mapBindings fills seven slots, with the root XConstraintLayout at 0 and the viewIdMap
 * ids at 1 to 6. The three-argument constructor passes them to ResultLottieBinding, keeps the root
 * as rootLayout and tags it with this binding. invalidateAll, executeBindings and
 * hasPendingBindings share dirtyFlags under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class FileStateBinding2 extends ResultLottieBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  public final XConstraintLayout rootLayout;

  public FileStateBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  public FileStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in id order except ll_file_state (slot 5), which comes third, before tv_file_size
    // (3) and tv_file_size_unit (4).
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[2]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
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
    // Called after the lock is released; with dirtyFlags at 0x1, the scheduled pass runs
    // executeBindings, which resets it to 0.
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
    viewIdMap.put(R.id.la_anim_view, 1);
    viewIdMap.put(R.id.ll_file_size, 2);
    viewIdMap.put(R.id.tv_file_size, 3);
    viewIdMap.put(R.id.tv_file_size_unit, 4);
    viewIdMap.put(R.id.ll_file_state, 5);
    viewIdMap.put(R.id.tv_file_state, 6);
  }

}
