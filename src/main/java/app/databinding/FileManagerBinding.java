/*
 * Binding for a file manager screen layout that has no variables. mapBindings gathers eight views,
 * the root XFrameLayout at slot 0 and seven more by id. The array constructor hands slots 1 to 7
 * to ScanFooterBinding and keeps the root itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class FileManagerBinding extends ScanFooterBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public final XFrameLayout rootLayout;
   public long dirtyFlags = -1L;

   public FileManagerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Any nonzero value marks work as pending, because hasPendingBindings only compares
         // against zero, so 2 here acts like the 1 used by the item bindings.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   public FileManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Views are passed in the base constructor's order, not slot order: layout_bottom (5) comes
      // first, then layout_title (1), recyclerView (3), tv_delete (6), tv_file_size (7), tv_title
      // (2) and view_line (4).
      super(bindingComponent, root, 0, (XLinearLayout)bindings[5], (XLinearLayout)bindings[1], (RecyclerView)bindings[3], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[2], (View)bindings[4]);
      this.rootLayout = (XFrameLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      VIEWS_WITH_IDS.put(R.id.layout_title, 1);
      VIEWS_WITH_IDS.put(R.id.tv_title, 2);
      VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
      VIEWS_WITH_IDS.put(R.id.view_line, 4);
      VIEWS_WITH_IDS.put(R.id.layout_bottom, 5);
      VIEWS_WITH_IDS.put(R.id.tv_delete, 6);
      VIEWS_WITH_IDS.put(R.id.tv_file_size, 7);
   }
}
