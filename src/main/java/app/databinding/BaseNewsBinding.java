/*
 * Keeps references to an image view, a text view and a WebView for a page layout; the constructor
 * sets each one once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNewsBinding extends NoVariablesBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;

    /**
     * The RelativeLayout argument is accepted but not stored. Callers reach the embedded web
     * content through the webView field, and the other two arguments go into their same-named
     * fields.
     */
    public BaseNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, RelativeLayout relativeLayout, TextView textView,
                              WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }
}
