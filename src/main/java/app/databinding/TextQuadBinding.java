/*
 * Keeps four TextViews of its layout as textOne to textFour, each taken from the constructor
 * parameter with the same number; NoVariablesBinding handles everything else.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends NoVariablesBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    public TextQuadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBase1
        , android.widget.TextView tvBase2
        , android.widget.TextView tvBase3
        , android.widget.TextView tvBase4
        ) {
        // The local field count is passed on unchanged; this class registers nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = tvBase1;
        this.textTwo = tvBase2;
        this.textThree = tvBase3;
        this.textFour = tvBase4;
    }
}
