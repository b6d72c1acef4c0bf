/*
 * Binds chx_activity_evaluate. mapBindings fills a 38-slot array using viewsWithIds, which gives
 * each view id its slot. The second constructor casts slots 1 to 37 to their view types and hands
 * them to MainPageBinding in slot order. dirtyFlags follows the usual binding cycle: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set. With nothing to bind, a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_activity_evaluate: no binding expressions. The views are found by id, the root by its tag.
 */
public class ChxActivityEvaluateBinding extends MainPageBinding {
    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Only the value 1 is ever set as pending work; 0 means nothing is pending.
     */
    public long dirtyFlags;

    static {
        // Slots start at 1; slot 0 is left to the root. For example, tv_count maps to 10, so
        // objArr[10] is cast to TextView and passed as the tenth view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.tv_subtitle, 2);
        viewsWithIds.put(R.id.tv_date, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.card_view, 5);
        viewsWithIds.put(R.id.lottie_first, 6);
        viewsWithIds.put(R.id.card_view2, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.tv_label, 9);
        viewsWithIds.put(R.id.tv_count, 10);
        viewsWithIds.put(R.id.lottie_second, 11);
        viewsWithIds.put(R.id.image_view, 12);
        viewsWithIds.put(R.id.image_one, 13);
        viewsWithIds.put(R.id.image_two, 14);
        viewsWithIds.put(R.id.image_three, 15);
        viewsWithIds.put(R.id.image_four, 16);
        viewsWithIds.put(R.id.image_five, 17);
        viewsWithIds.put(R.id.image_six, 18);
        viewsWithIds.put(R.id.view3, 19);
        viewsWithIds.put(R.id.view4, 20);
        viewsWithIds.put(R.id.view5, 21);
        viewsWithIds.put(R.id.view6, 22);
        viewsWithIds.put(R.id.x_constraint_layout, 23);
        viewsWithIds.put(R.id.lottie_third, 24);
        viewsWithIds.put(R.id.card_view3, 25);
        viewsWithIds.put(R.id.view_seven, 26);
        viewsWithIds.put(R.id.tv_eight, 27);
        viewsWithIds.put(R.id.lottie_fourth, 28);
        viewsWithIds.put(R.id.card_view4, 29);
        viewsWithIds.put(R.id.view_nine, 30);
        viewsWithIds.put(R.id.tv_ten, 31);
        viewsWithIds.put(R.id.lottie_fifth, 32);
        viewsWithIds.put(R.id.card_view5, 33);
        viewsWithIds.put(R.id.view_eleven, 34);
        viewsWithIds.put(R.id.tv_twelve, 35);
        viewsWithIds.put(R.id.text_view10, 36);
        viewsWithIds.put(R.id.tv_thirteen, 37);
    }

    public ChxActivityEvaluateBinding(DataBindingComponent bindingComponent, View view) {
        // 38 is the 37 mapped views plus the root's slot; a layout change that adds an id must
        // raise it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, includedLayouts, viewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout; a mismatch throws ClassCastException while
     * the binding is built.
     */
    public ChxActivityEvaluateBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0,
                (TextView) objArr[1],
                (TextView) objArr[2],
                (TextView) objArr[3],
                (TextView) objArr[4],
                (CardView) objArr[5],
                (LottieAnimationView) objArr[6],
                (CardView) objArr[7],
                (View) objArr[8],
                (TextView) objArr[9],
                (TextView) objArr[10],
                (LottieAnimationView) objArr[11],
                (ImageView) objArr[12],
                (ImageView) objArr[13],
                (ImageView) objArr[14],
                (ImageView) objArr[15],
                (ImageView) objArr[16],
                (ImageView) objArr[17],
                (ImageView) objArr[18],
                (View) objArr[19],
                (View) objArr[20],
                (View) objArr[21],
                (View) objArr[22],
                (XConstraintLayout) objArr[23],
                (LottieAnimationView) objArr[24],
                (CardView) objArr[25],
                (View) objArr[26],
                (TextView) objArr[27],
                (LottieAnimationView) objArr[28],
                (CardView) objArr[29],
                (View) objArr[30],
                (TextView) objArr[31],
                (LottieAnimationView) objArr[32],
                (CardView) objArr[33],
                (View) objArr[34],
                (TextView) objArr[35],
                (TextView) objArr[36],
                (TextView) objArr[37]);
        // Marks everything as pending until the first executeBindings.
        this.dirtyFlags = -1;
        // Clears the tag the layout put on the root, which mapBindings has already read.
        view.setTag(null);
        // Records this binding on the root view, so the binding can be found from the view later.
        setRootTag(view);
        // Requests the first rebind, which will clear dirtyFlags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; there are no expressions, so no view is touched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with the single pending flag before requesting a
            // rebind.
            this.dirtyFlags = 1;
        }
        // Called outside the lock, so the rebind is scheduled after the flag is visible to other
        // threads.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }
}
