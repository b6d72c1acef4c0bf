/*
 * Binding with no variables for a card rooted in a HollowLayout2 with a close image, a background
 * view, an image, a Lottie animation and a CommonButton. mapBindings gathers six views and the
 * array constructor passes all of them, root included, to BaseUpSpeedBinding. executeBindings only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.home.widget.HollowLayout2;

public class UpSpeedCardBinding extends BaseUpSpeedBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Static table: iv_close 1, card_bg 2, img_up 3, lottie_anim 4, cb_go_upspeed 5; the root
    * HollowLayout2 is slot 0.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   public UpSpeedCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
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

   public UpSpeedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (View)bindings[2], (CommonButton)bindings[5], (ImageView)bindings[3], (ImageView)bindings[1], (LottieAnimationView)bindings[4], (HollowLayout2)bindings[0]);
      // Slot 0 went to the base as hollowLayout, so the root's tag is cleared through that
      // inherited field.
      this.hollowLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      VIEWS_WITH_IDS.put(R.id.iv_close, 1);
      VIEWS_WITH_IDS.put(R.id.card_bg, 2);
      VIEWS_WITH_IDS.put(R.id.img_up, 3);
      VIEWS_WITH_IDS.put(R.id.lottie_anim, 4);
      VIEWS_WITH_IDS.put(R.id.cb_go_upspeed, 5);
   }
}
