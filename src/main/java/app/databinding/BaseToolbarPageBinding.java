/*
 * Holds final references to the views of a page with a header: frame, linear and relative layouts,
 * two image views and a RecyclerView. A subclass supplies them through the constructor, and
 * nothing here changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseToolbarPageBinding extends NoVariablesBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Parameters arrive in a different order from the field declarations, and each is assigned by
     * name; the second FrameLayout argument, frameLayout2, is not kept. FrameLayout and ImageView
     * each appear twice among the parameters. Swapping two arguments of the same type in a caller
     * would therefore compile and bind the wrong view.
     */
    public BaseToolbarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout frameLayout, LinearLayout linearLayout,
                                     FrameLayout frameLayout2, RecyclerView recyclerView,
                                     RelativeLayout relativeLayout, ImageView imageView,
                                     ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
    }
}
