/*
 * Binds a layout rooted in a LinearLayoutCompat with a header RelativeLayout, an ImageView, three
 * text views and a RecyclerView, and no variables. The two-argument constructor maps seven slots,
 * with the root at 0 and the six viewIdMap ids at 1 to 6. The three-argument one passes them to
 * ListBinding in that class's parameter order. Rebind state lives only in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class DuplicateFileItem extends ListBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  public final LinearLayoutCompat rootLayout;

  public DuplicateFileItem(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  public DuplicateFileItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ListBinding's order is download_txt (slot 4), ic_back (1), record_rv (6), rl_header (2),
    // time_txt (3), upload_txt (5); a slot change in viewIdMap must be mirrored here, or the wrong
    // view or a failed cast results.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
   * Starts all ones and becomes 0x1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.ic_back, 1);
    viewIdMap.put(R.id.rl_header, 2);
    viewIdMap.put(R.id.time_txt, 3);
    viewIdMap.put(R.id.download_txt, 4);
    viewIdMap.put(R.id.upload_txt, 5);
    viewIdMap.put(R.id.record_rv, 6);
  }

}
