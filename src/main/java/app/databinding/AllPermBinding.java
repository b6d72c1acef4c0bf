/*
 * Abstract binding that holds a title text, three custom linear layouts and a description text as
 * public final fields, so code using a subclass reaches those views directly instead of searching
 * the view tree. The binding component, root view and local field count go straight to the parent
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AllPermBinding extends NoVariablesBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout layoutOne;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout layoutTwo;
    public final com.quarolix.server.ctsrapid.widget.XLinearLayout layoutThree;
    public final android.widget.TextView descView;

    public AllPermBinding(Object _bindingComponent, View _root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , android.widget.ImageView imgClose
        , com.quarolix.server.ctsrapid.widget.XLinearLayout layoutOne
        , com.quarolix.server.ctsrapid.widget.XLinearLayout layoutTwo
        , com.quarolix.server.ctsrapid.widget.XLinearLayout layoutThree
        , android.widget.TextView descView
        , android.widget.TextView gainView
    ) {
        super(_bindingComponent, _root, localFieldCount);
        // These fields are set only after the parent constructor returns, so they are still null
        // while it runs.
        this.titleView = titleView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.descView = descView;
    }
}
