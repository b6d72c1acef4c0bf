/*
 * Abstract base that stores an AppCompatTextView title and a subtitle TextView as fields. The
 * constructor also takes a third TextView, which it does not keep, and forwards the component,
 * root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends NoVariablesBinding {

    public final AppCompatTextView titleView;
    public final TextView subtitleView;

    public TitleBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleView
        , TextView subtitleView
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
