/*
 * Abstract binding base whose constructor takes a header icon and title, a notice image with its
 * text, and a title TextView. It forwards only the component, root and field count to
 * NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TitleIconBinding extends NoVariablesBinding {

    public TitleIconBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView headerIcon,
        TextView headerTitle,
        ImageView noticeFlash,
        TextView noticeFlashText,
        TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
