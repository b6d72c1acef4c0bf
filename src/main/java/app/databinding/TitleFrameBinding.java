/*
 * Binding with no variables whose root XLinearLayout holds a title container, back image, title
 * text and frame container. mapBindings collects five views and the array constructor passes all
 * of them to BaseToolbarBinding. Slot 0 becomes the base's linear layout, so no separate root
 * field is kept.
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
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class TitleFrameBinding extends BaseToolbarBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts at -1, becomes 1 after invalidateAll and 0 after executeBindings; only nonzero versus
    * zero is ever tested.
    */
   public long mDirtyFlags = -1L;

   public TitleFrameBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public TitleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // tv_back (slot 3) becomes the base's title text, and img_back (slot 2) becomes its image.
      super(bindingComponent, root, 0, (XConstraintLayout)bindings[1], (XFrameLayout)bindings[4], (ImageView)bindings[2], (XLinearLayout)bindings[0], (TextView)bindings[3]);
      // The root's tag is cleared through the inherited linearLayout field, because slot 0 was
      // passed to the base as that view.
      this.linearLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      VIEWS_WITH_IDS.put(R.id.cl_title, 1);
      VIEWS_WITH_IDS.put(R.id.img_back, 2);
      VIEWS_WITH_IDS.put(R.id.tv_back, 3);
      VIEWS_WITH_IDS.put(R.id.fl_container, 4);
   }
}
