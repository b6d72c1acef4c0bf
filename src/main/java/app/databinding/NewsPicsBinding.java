/*
 * Binding with no variables for a layout with a title, three RImageView pictures in a Group, a
 * read count and a date. mapBindings gathers eight views. The array constructor passes seven of
 * them to BaseNewsPicsBinding and keeps the root XConstraintLayout itself, and executeBindings
 * only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.weather.RImageView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class NewsPicsBinding extends BaseNewsPicsBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Static table for mapBindings: tv_title 1, iv_pic_one 2, iv_pic_two 3, iv_pic_three 4,
    * group_pic 5, tv_read_count 6, tv_news_date 7.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public final XConstraintLayout rootLayout;
   public long dirtyFlags = -1L;

   public NewsPicsBinding(DataBindingComponent bindingComponent, View root) {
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

   public NewsPicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Pictures go in as slots 2, 4, 3, so the base's second RImageView is iv_pic_three and its
      // third is iv_pic_two. The texts go in as date (7), read count (6) and title (1).
      super(bindingComponent, root, 0, (Group)bindings[5], (RImageView)bindings[2], (RImageView)bindings[4], (RImageView)bindings[3], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[1]);
      this.rootLayout = (XConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      VIEWS_WITH_IDS.put(R.id.tv_title, 1);
      VIEWS_WITH_IDS.put(R.id.iv_pic_one, 2);
      VIEWS_WITH_IDS.put(R.id.iv_pic_two, 3);
      VIEWS_WITH_IDS.put(R.id.iv_pic_three, 4);
      VIEWS_WITH_IDS.put(R.id.group_pic, 5);
      VIEWS_WITH_IDS.put(R.id.tv_read_count, 6);
      VIEWS_WITH_IDS.put(R.id.tv_news_date, 7);
   }
}
