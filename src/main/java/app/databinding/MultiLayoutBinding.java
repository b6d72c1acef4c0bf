/*
 * Abstract base for a layout with one ImageView, nine RelativeLayouts and seven TextViews, none
 * bound to variables. Subclasses pass in views they have already mapped. The constructor forwards
 * the binding component, root and localFieldCount to NoVariablesBinding. It keeps the image, the
 * nine layouts and two of the text views as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MultiLayoutBinding extends NoVariablesBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final RelativeLayout relativeLayout5;

    @NonNull
    public final RelativeLayout relativeLayout6;

    @NonNull
    public final RelativeLayout relativeLayout7;

    @NonNull
    public final RelativeLayout relativeLayout8;

    @NonNull
    public final RelativeLayout relativeLayout9;

    /**
     * Holds the constructor's textView1 parameter, the thirteenth view argument. The eleventh
     * argument, textView, is not stored.
     */
    @NonNull
    public final TextView textView1;

    /**
     * Holds the seventeenth and last view argument, the parameter textView6.
     */
    @NonNull
    public final TextView textView2;

    /**
     * Subclasses must pass views in this parameter order. Fields are filled by parameter name, so
     * renaming or reordering parameters changes which view each field holds.
     */
    public MultiLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
            @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8,
            @NonNull RelativeLayout relativeLayout9, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView1, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.textView1 = textView1;
        this.textView2 = textView6;
    }
}
