/*
 * Abstract binding base for a page layout with a WebView. Subclasses pass an image, a spacer view,
 * a ConstraintLayout, a title text and the WebView in that order. All five are kept as public
 * final fields, and the component, root and field count go to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends NoVariablesBinding {
   public final ImageView imageView;
   public final ConstraintLayout container;
   public final TextView titleText;
   public final WebView webView;
   public final View spacer;

   public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View spacer, ConstraintLayout container, TextView titletext, WebView webView ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.spacer = spacer;
      this.container = container;
      this.titleText = titletext;
      this.webView = webView;
   }
}
