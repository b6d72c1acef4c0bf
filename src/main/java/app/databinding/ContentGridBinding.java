/*
 * Holds the views of a grid-like layout so subclasses and callers can reach them by field. The
 * constructor receives four XConstraintLayouts, eight XLinearLayouts, an ImageView, eleven
 * TextViews and a View. It adds no behaviour to NoVariablesBinding beyond storing views in public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ContentGridBinding extends NoVariablesBinding {

    public final XLinearLayout linearOne;
    public final XLinearLayout linearThree;
    public final XLinearLayout linearFive;
    public final XLinearLayout linearFour;
    public final ImageView imageView;
    public final TextView textTwo;
    public final TextView textSeven;
    public final TextView textOne;
    public final TextView textSix;
    public final TextView textEight;
    public final TextView textThree;
    public final TextView textFive;
    public final TextView textNine;
    public final XLinearLayout linearTwo;
    public final XConstraintLayout layoutThree;
    public final XConstraintLayout layoutOne;
    public final XConstraintLayout layoutTwo;
    public final TextView textFour;

    /**
     * Field names do not follow parameter numbers: layoutOne to layoutThree take clBase1 to
     * clBase3, and linearOne to linearFive take llBase3 to llBase7. textOne and textTwo take
     * tvBase1 and tvBase2, and textThree to textNine take tvBase5 to tvBase11. Callers must pass
     * views in this parameter order, because Java matches each argument only by position.
     */
    public ContentGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XConstraintLayout clBase1
        , XConstraintLayout clBase2
        , XConstraintLayout clBase3
        , XConstraintLayout clBase4
        , android.widget.ImageView imageView
        , XLinearLayout llBase1
        , XLinearLayout llBase2
        , XLinearLayout llBase3
        , XLinearLayout llBase4
        , XLinearLayout llBase5
        , XLinearLayout llBase6
        , XLinearLayout llBase7
        , XLinearLayout llBase8
        , android.widget.TextView tvBase1
        , android.widget.TextView tvBase2
        , android.widget.TextView tvBase3
        , android.widget.TextView tvBase4
        , android.widget.TextView tvBase5
        , android.widget.TextView tvBase6
        , android.widget.TextView tvBase7
        , android.widget.TextView tvBase8
        , android.widget.TextView tvBase9
        , android.widget.TextView tvBase10
        , android.widget.TextView tvBase11
        , android.view.View vLine
        ) {
        // _localFieldCount goes to NoVariablesBinding unchanged; this class keeps no observable
        // state of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = (XConstraintLayout) clBase1;
        this.layoutTwo = (XConstraintLayout) clBase2;
        this.layoutThree = (XConstraintLayout) clBase3;
        this.imageView = imageView;
        this.linearOne = (XLinearLayout) llBase3;
        this.linearTwo = (XLinearLayout) llBase4;
        this.linearThree = (XLinearLayout) llBase5;
        this.linearFour = (XLinearLayout) llBase6;
        this.linearFive = (XLinearLayout) llBase7;
        this.textOne = tvBase1;
        this.textTwo = tvBase2;
        // textThree takes tvBase5, so from here on the text field numbers and the view numbers
        // differ.
        this.textThree = tvBase5;
        this.textFour = tvBase6;
        this.textFive = tvBase7;
        this.textSix = tvBase8;
        this.textSeven = tvBase9;
        this.textEight = tvBase10;
        this.textNine = tvBase11;
    }
}
