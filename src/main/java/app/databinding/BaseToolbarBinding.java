/*
 * Abstract binding base that subclasses build from views already found in their layout. Of these
 * it keeps the back image, the linear layout and the title text as public final fields, and passes
 * the component, root and field count up to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class BaseToolbarBinding extends NoVariablesBinding {
   public final ImageView imageView;
   public final XLinearLayout linearLayout;
   public final TextView titleText;

   public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, XConstraintLayout clTitle, XFrameLayout flContainer, ImageView imageBack, XLinearLayout layout, TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageBack;
      this.linearLayout = layout;
      this.titleText = tvTitle;
   }
}
