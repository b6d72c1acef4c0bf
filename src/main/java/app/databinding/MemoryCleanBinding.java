/*
 * Binding for a screen layout with no variables whose views include a Lottie animation, an
 * AnimationNumberTextVIew and two RecyclerViews. mapBindings collects twelve views, the root
 * FrameLayout at slot 0 and eleven by id. The array constructor passes those eleven into
 * HomeMainBinding in that class's parameter order. The dirty flag only tracks whether a rebind is
 * pending, since executeBindings updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;
import com.quarolix.server.ctsrapid.widget.AnimationNumberTextVIew;

public class MemoryCleanBinding extends HomeMainBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Holds the root FrameLayout from slot 0, which is not among the views passed to
    * HomeMainBinding.
    */
   public final FrameLayout rootLayout2;
   /**
    * All bits are set at construction so that a rebind counts as pending; invalidateAll then sets
    * the flag to 1 and executeBindings sets it to 0.
    */
   public long dirtyFlags = -1L;

   public MemoryCleanBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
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

   public MemoryCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots follow HomeMainBinding's parameter order, not numeric order. For example, the
      // CommonButton is slot 8 (dop_confirm) and the AnimationNumberTextVIew is slot 5
      // (tv_memory_value), so an edited id table must keep every cast matching.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (CommonButton)bindings[8], (ImageView)bindings[2], (LottieAnimationView)bindings[4], (RecyclerView)bindings[9], (RecyclerView)bindings[11], (ConstraintLayout)bindings[3], (TextView)bindings[6], (TextView)bindings[7], (AnimationNumberTextVIew)bindings[5], (TextView)bindings[10]);
      this.rootLayout2 = (FrameLayout)bindings[0];
      this.rootLayout2.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      VIEWS_WITH_IDS.put(R.id.cl_header, 1);
      VIEWS_WITH_IDS.put(R.id.iv_setting, 2);
      VIEWS_WITH_IDS.put(R.id.rl_circle_bool, 3);
      VIEWS_WITH_IDS.put(R.id.memory_anim, 4);
      VIEWS_WITH_IDS.put(R.id.tv_memory_value, 5);
      VIEWS_WITH_IDS.put(R.id.tv_memory_desc, 6);
      VIEWS_WITH_IDS.put(R.id.tv_memory_title, 7);
      VIEWS_WITH_IDS.put(R.id.dop_confirm, 8);
      VIEWS_WITH_IDS.put(R.id.recycler_clean, 9);
      VIEWS_WITH_IDS.put(R.id.tv_phone_reduce, 10);
      VIEWS_WITH_IDS.put(R.id.recycler_reduce, 11);
   }
}
