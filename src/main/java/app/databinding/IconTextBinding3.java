/*
 * Abstract binding base whose constructor takes an icon view and a label view. It forwards only
 * the component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBinding3 extends NoVariablesBinding {

    public IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconFlash, TextView labelFlash) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
