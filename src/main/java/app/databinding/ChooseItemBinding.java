/*
 * Abstract holder that keeps direct references to a list row's two image views and two text views,
 * so callers reach them through public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChooseItemBinding extends NoVariablesBinding {
    public final ImageView actionIcon;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first image becomes the icon and the second the action icon; the first text is the title
     * and the second the subtitle.
     */
    public ChooseItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.iconView = imageView;
        this.actionIcon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
