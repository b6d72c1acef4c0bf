/*
 * Shows a FlowSortItem's four SpannableStringBuilder texts in four TextViews under a LinearLayout.
 * setSortItem stores the item, sets dirty bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock, then copies the texts into the
 * views when either bit is set. With no id table, mapBindings places the views by slot alone.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.FlowSortItem;

public class TextStackBinding extends BaseTextStackBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   public static final SparseIntArray VIEWS_WITH_IDS = null;
   public final LinearLayout rootLayout;
   public long dirtyFlags = -1L;

   public TextStackBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      SpannableStringBuilder thirdText = null;
      // Reading and clearing happen in one locked step, so a setSortItem that arrives after this
      // point sets a fresh bit and triggers another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FlowSortItem item = this.sortItem;
      SpannableStringBuilder firstText = null;
      SpannableStringBuilder secondText = null;
      SpannableStringBuilder fouthText = null;
      // Mask 3 covers both bits. After setSortItem, 1 & 3 = 1; after invalidateAll, which
      // overwrites any pending 1 with 2, 2 & 3 = 2. Either way all four texts are rewritten.
      long itemFlags = dirtyFlags & 3L;
      if (itemFlags != 0L) {
         // With a null item the locals stay null, so each of the four TextViews is handed null.
         if (item != null) {
            firstText = item.getFirstText();
            secondText = item.getSecondText();
            thirdText = item.getThirdText();
            fouthText = item.getFourthText();
         }
      }

      if (itemFlags != 0L) {
         // These locals share names with the inherited TextView fields: this. selects the view,
         // and the bare name selects the text.
         TextViewBindingAdapter.setText(this.firstText, firstText);
         TextViewBindingAdapter.setText(this.secondText, secondText);
         TextViewBindingAdapter.setText(this.thirdText, thirdText);
         TextViewBindingAdapter.setText(this.fourthText, fouthText);
      }

   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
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

   @Override
   public void setSortItem(FlowSortItem sortItem) {
      this.sortItem = sortItem;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public TextStackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.firstText.setTag(null);
      this.secondText.setTag(null);
      this.thirdText.setTag(null);
      this.fourthText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
