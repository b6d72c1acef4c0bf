package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.widget.InterceptTouchConstraintLayout;

/**
 * Abstract binding for a list layout with an InterceptTouchConstraintLayout, a RecyclerView and a
 * text view. Its constructor only forwards the component, root and local-field count to the
 * superclass and keeps no fields.
 */
public abstract class InterceptListBinding extends NoVariablesBinding {

  public InterceptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptTouchConstraintLayout interceptLayout, RecyclerView recycler,
      TextView tvClean) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
