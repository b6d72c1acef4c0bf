/*
 * Concrete binding for a weather card with a background image, a state image, a temperature text
 * and a content group, none bound to data. The id table places those four views in slots 1 to 4,
 * and mapBindings fills slot 0 with the root. The constructor hands the slots to the base class
 * and clears the tag of its contentLayout field. The dirty flag only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.weather.RImageView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class WeatherCardBinding2 extends WeatherCardBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_weather_background, 1);
        viewsWithIds.put(R.id.iv_weather_state, 2);
        viewsWithIds.put(R.id.tv_temperature, 3);
        viewsWithIds.put(R.id.pack_up_content_layout, 4);
    }

    public WeatherCardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public WeatherCardBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 2, the weather-state view, is passed first and cast to RImageView, while slot 1
        // goes second as a plain ImageView.
        super(bindingComponent, view, 0, (RImageView) objArr[2], (ImageView) objArr[1], (Group) objArr[4], (XConstraintLayout) objArr[0], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
