/*
 * Binds a file item layout: an image, a play icon, a title icon and text views for the title,
 * size, path and date. mapBindings fills a ten-slot array from the view tree, with the root in
 * slot 0 and the ids in slots 1 to 9. The base constructor receives slots 1 to 9 in its own order,
 * and the root is kept as clRoot. The mDirtyFlags word tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class OtherFileItemBinding extends HomeCardBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The ids take slots 1 to 9 because slot 0 is the root; a new id would need the next free slot
    // and a larger count in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageview, 1);
    sViewsWithIds.put(R.id.iv_play, 2);
    sViewsWithIds.put(R.id.cl_other_file, 3);
    sViewsWithIds.put(R.id.iv_title, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_size, 6);
    sViewsWithIds.put(R.id.ll_path, 7);
    sViewsWithIds.put(R.id.tv_path, 8);
    sViewsWithIds.put(R.id.tv_date, 9);
  }

  // views
  public final XConstraintLayout clRoot;

  // State
  public long mDirtyFlags = 0xffffffffffffffffL;

  public OtherFileItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 10 is the root slot plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Setting the word to 1 marks a pending rebind; requestRebind schedules executeBindings, which
   * sets it back to 0.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings, because the constructor ends
   * with invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public OtherFileItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3, the cl_other_file layout, is passed first, and the rest follow the base
    // constructor's order, so tv_title in slot 5 comes last.
    super(bindingComponent, root, 0
        , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.clRoot = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    // Stores this binding on the root view so that it can be fetched back from that view.
    setRootTag(root);
    invalidateAll();
  }
}
