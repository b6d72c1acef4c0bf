/*
 * Abstract holder for a grid layout of ten image views and a title text. The constructor takes the
 * root, eleven images, a constraint layout and eleven texts, but keeps only the first ten images
 * and one text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class FileGridBinding extends NoVariablesBinding {
    public final ImageView imageEight;
    public final ImageView imageFive;
    public final ImageView imageFour;
    public final ImageView imageNine;
    public final ImageView imageOne;
    public final ImageView imageSeven;
    public final ImageView imageSix;
    public final ImageView imageTen;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final TextView titleText;

    /**
     * Arguments are matched by position: textView10 becomes titleText. imageView11, view2, the
     * constraint layout and the other ten texts are not stored in any field.
     */
    public FileGridBinding(Object obj, View view, int i, View view2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, XConstraintLayout xConstraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(obj, view, i);
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.imageFive = imageView5;
        this.imageSix = imageView6;
        this.imageSeven = imageView7;
        this.imageEight = imageView8;
        this.imageNine = imageView9;
        this.imageTen = imageView10;
        this.titleText = textView10;
    }
}
