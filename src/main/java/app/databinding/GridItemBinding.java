/*
 * Holds the three constraint-layout cells, five image views and two text views of a grid item
 * layout for direct use by callers. The constructor hands the binding component, root and local
 * field count to NoVariablesBinding, then copies the views into final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GridItemBinding extends NoVariablesBinding {

    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout clFirst;
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout clSecond;
    public final com.quarolix.server.ctsrapid.widget.XConstraintLayout clThird;
    public final android.widget.ImageView ivFirst;
    public final android.widget.ImageView ivSecond;
    public final android.widget.ImageView ivThird;
    public final android.widget.ImageView ivFourth;
    public final android.widget.ImageView ivFifth;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;

    /**
     * Of the twelve view arguments, the ten that share a name with a field are stored; tvThird and
     * llActions are not kept. Arguments are matched by position, so the order used by callers must
     * match this list.
     */
    public GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.quarolix.server.ctsrapid.widget.XConstraintLayout clFirst, com.quarolix.server.ctsrapid.widget.XConstraintLayout clSecond,
            com.quarolix.server.ctsrapid.widget.XConstraintLayout clThird, android.widget.ImageView ivFirst, android.widget.ImageView ivSecond,
            android.widget.ImageView ivThird, android.widget.ImageView ivFourth, android.widget.ImageView ivFifth,
            android.widget.TextView tvThird, com.quarolix.server.ctsrapid.widget.XLinearLayout llActions,
            android.widget.TextView tvFirst, android.widget.TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
