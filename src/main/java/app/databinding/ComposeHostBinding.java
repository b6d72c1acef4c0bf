/*
 * Abstract binding base that keeps a subclass-supplied ComposeView as a public final field. It
 * forwards the component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ComposeHostBinding extends NoVariablesBinding {

    public final ComposeView composeView;

    public ComposeHostBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ComposeView composeView,
        XLinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
