/*
 * Abstract base for a row layout with a CommonTextView, several TextViews, an ImageView and an
 * XLinearLayout. Its constructor forwards only the binding component, root and localFieldCount to
 * NoVariablesBinding and declares no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.CommonTextView;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class CommonTextBinding extends NoVariablesBinding {

    public CommonTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull CommonTextView commonTextView, @NonNull TextView textView, @NonNull ImageView imageView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull XLinearLayout rootLayout,
            @NonNull TextView textView3, @NonNull TextView textView4) {
        super(bindingComponent, root, localFieldCount);
    }
}
