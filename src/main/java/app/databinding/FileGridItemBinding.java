/*
 * Binding for a file item layout that has no variables. The short constructor lets mapBindings
 * gather five views, and the long one hands them to TwoImageBinding. A dirty flag only records
 * whether a rebind is pending, since executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class FileGridItemBinding extends TwoImageBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Static id-to-slot table read by mapBindings: iv_icon lands at 1, iv_choose at 2, tv_title at
    * 3 and tv_size at 4, while slot 0 is the root.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public final XConstraintLayout rootLayout;
   public long dirtyFlags = -1L;

   public FileGridItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   public FileGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go in as 2, 1, 4, 3, so the base constructor's first image is iv_choose and its
      // first text is tv_size; keep these casts in step if the table changes.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[3]);
      this.rootLayout = (XConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      VIEWS_WITH_IDS.put(R.id.iv_icon, 1);
      VIEWS_WITH_IDS.put(R.id.iv_choose, 2);
      VIEWS_WITH_IDS.put(R.id.tv_title, 3);
      VIEWS_WITH_IDS.put(R.id.tv_size, 4);
   }
}
