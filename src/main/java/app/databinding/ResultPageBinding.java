/*
 * Abstract binding base for a result page with a title, an icon, three XLinearLayout boxes, a
 * RecyclerView and four TextViews. It holds an expanded flag that subclasses set through
 * setExpanded. The constructor stores ten of its views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ResultPageBinding extends NoVariablesBinding {

    /**
     * Defaults to false until a subclass's setExpanded changes it.
     */
    public boolean mExpanded;
    public final TextView titleText;
    public final ImageView iconView;
    public final XLinearLayout leftBox;
    public final XLinearLayout centerBox;
    public final XLinearLayout rightBox;
    public final RecyclerView listView;
    public final TextView captionText;
    public final TextView subCaption;
    public final TextView hintText;
    public final TextView footerText;
    /**
     * Several parameters share a type: five XLinearLayouts and five TextViews. Argument order must
     * match this list exactly.
     */
    public ResultPageBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView titleText,
        ImageView iconView,
        XLinearLayout leftBox,
        XLinearLayout centerBox,
        XLinearLayout anchorView,
        XLinearLayout rightBox,
        RecyclerView listView,
        TextView labelText,
        TextView captionText,
        TextView subCaption,
        TextView hintText,
        TextView footerText,
        XConstraintLayout contentLayout,
        View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.leftBox = leftBox;
        this.centerBox = centerBox;
        this.rightBox = rightBox;
        this.listView = listView;
        this.captionText = captionText;
        this.subCaption = subCaption;
        this.hintText = hintText;
        this.footerText = footerText;
    }
    /**
     * Each concrete binding decides how the expanded state reaches its views.
     */
    public abstract void setExpanded(boolean expanded);

}
