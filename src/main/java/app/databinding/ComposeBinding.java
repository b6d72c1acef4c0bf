/*
 * Abstract base for a layout that hosts a ComposeView along with an XLinearLayout title. The
 * constructor stores the ComposeView as a public field and forwards the binding component, root
 * and localFieldCount to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ComposeBinding extends NoVariablesBinding {

    @NonNull
    public final ComposeView composeView;

    public ComposeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ComposeView composeView,
            @NonNull XLinearLayout llTitle) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
}
