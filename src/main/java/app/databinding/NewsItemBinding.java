/*
 * Abstract binding base for a news-style item. Subclasses pass the date, image, source, guideline,
 * read-count and title views. It keeps every view except the Guideline under new names, so dateTV
 * becomes dateText and readCountTV becomes countText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class NewsItemBinding extends NoVariablesBinding {
   public final TextView countText;
   public final ImageView iconImage;
   public final TextView titleText;
   public final TextView sourceText;
   public final TextView dateText;

   public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTV, ImageView itemIV, TextView newsSourceTV, Guideline newsSourceGuildLine, TextView readCountTV, TextView titleTV) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleTV;
      this.iconImage = itemIV;
      this.sourceText = newsSourceTV;
      this.dateText = dateTV;
      this.countText = readCountTV;
   }
}
