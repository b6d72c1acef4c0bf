/*
 * Abstract binding base that forwards construction to NoVariablesBinding and keeps the two divider
 * views and the WebView it receives, in that order, as public final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends NoVariablesBinding {
  public final View topDivider;

  public final View bottomDivider;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.webView = webView;
  }
}
