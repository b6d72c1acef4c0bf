/*
 * Abstract holder for a share list row with an icon, an action icon and three text lines.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareItemBinding extends NoVariablesBinding {
    public final ImageView actionIcon;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView detailText;

    /**
     * The third text argument is skipped: detailText takes the fourth, while title and subtitle
     * take the first two.
     */
    public ShareItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.iconView = imageView;
        this.actionIcon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView4;
    }
}
