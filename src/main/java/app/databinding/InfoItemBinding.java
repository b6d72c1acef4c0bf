/*
 * Binds an info item layout with an icon and three text views. mapBindings gathers the root into
 * slot 0 and the ids into slots 1 to 4; the base constructor takes slots 1 to 4 in order, and the
 * root is kept here as llRoot. Binding state is one mDirtyFlags word: invalidateAll sets it to 1
 * and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class InfoItemBinding extends InfoItemBindingBase {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.tv_number, 3);
    sViewsWithIds.put(R.id.tv_post, 4);
  }

  // views
  public final XLinearLayout llRoot;

  // State
  public long mDirtyFlags = 0xffffffffffffffffL;

  public InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 5 is the root slot plus the four ids, so indexes 0 to 4 are filled for the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  public InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the tree's root, which mapBindings fills without an entry in sViewsWithIds.
    this.llRoot = (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[0];
    // Clears the root's tag once the view has been collected into the array.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
