/*
 * Hands the expanded weather view's eleven views to the WeatherPageBinding base: an RImageView, a
 * background ImageView, two containers and seven text views. mapBindings fills a 12-slot array
 * from viewsWithIds, and the second constructor casts each slot in index order. dirtyFlags, read
 * and written under the binding's monitor, is the one piece of state and marks whether a rebind is
 * owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.weather.RImageView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;
import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_view_floating_weather_expansion_layout: no binding expressions. The views are found by id, the root by its tag.
 */
public class ChxViewFloatingWeatherExpansionLayoutBinding extends WeatherPageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is cast to RImageView, so a view with this id of another class makes the
        // constructor throw ClassCastException.
        viewsWithIds.put(R.id.weather_icon, 1);
        viewsWithIds.put(R.id.background_image, 2);
        viewsWithIds.put(R.id.content_layout, 3);
        viewsWithIds.put(R.id.bottom_layout, 4);
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.description_text, 6);
        viewsWithIds.put(R.id.subtitle_text, 7);
        viewsWithIds.put(R.id.temperature_text, 8);
        viewsWithIds.put(R.id.time_text, 9);
        viewsWithIds.put(R.id.city_text, 10);
        viewsWithIds.put(R.id.date_text, 11);
    }

    public ChxViewFloatingWeatherExpansionLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is eleven ids plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    public ChxViewFloatingWeatherExpansionLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (RImageView) objArr[1],
                (ImageView) objArr[2],
                (XConstraintLayout) objArr[3],
                (XLinearLayout) objArr[4],
                (TextView) objArr[5],
                (TextView) objArr[6],
                (TextView) objArr[7],
                (TextView) objArr[8],
                (TextView) objArr[9],
                (TextView) objArr[10],
                (TextView) objArr[11]);
        // -1 is replaced by 1 in invalidateAll below.
        this.dirtyFlags = -1;
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets 1 and asks for a rebind; when that runs, executeBindings sets 0 and
        // hasPendingBindings turns false.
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
}
