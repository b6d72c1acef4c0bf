/*
 * Reads the four background insets of a Material alert dialog from the theme and returns them as a
 * physical left, top, right, bottom Rect. insetDrawable can then apply that Rect around a
 * background drawable. getDialogBackgroundInsets resolves start and end against the layout
 * direction, so callers get screen-side values. The result can go straight to insetDrawable or to
 * OutsideTouchListener.
 */
package app.dialog3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.R;

import com.google.android.material.internal.ThemeEnforcement;

public class DialogInsets {
    /**
     * Wraps the drawable so it draws inside the given margins; the Rect is only read, one value
     * per side, and is not kept.
     */
    public static InsetDrawable insetDrawable(Drawable drawable, Rect insets) {
        return new InsetDrawable(drawable, insets.left, insets.top, insets.right, insets.bottom);
    }

    public static Rect getDialogBackgroundInsets(Context context,
                                                 int materialAlertDialogThemeOverlay,
                                                 int defaultMaterialAlertDialogTheme) {
        // Attributes are resolved from the overlay theme with the default theme as fallback style.
        // Each lookup below falls back to the library's dimension resource when the theme leaves
        // the attribute unset.
        final TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        null,
                        R.styleable.MaterialAlertDialog,
                        materialAlertDialogThemeOverlay,
                        defaultMaterialAlertDialogTheme);

        final int insetStart =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetStart,
                        context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));

        final int insetTop =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetTop,
                        context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));

        final int insetEnd =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                        context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));

        final int insetBottom =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                        context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));

        // Recycled only after all four reads, because the TypedArray must not be read once it is
        // returned to its pool.
        a.recycle();

        boolean isRtl = false;
        // Layout direction is only queried on API 17 and newer; older devices stay left-to-right,
        // so start maps to left.
        if (Build.VERSION.SDK_INT >= 17) {
            isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }

        // In RTL, start is the right edge: with start 16 and end 24, an RTL layout gives left 24
        // and right 16, while LTR gives left 16 and right 24.
        final int left = isRtl ? insetEnd : insetStart;
        final int right = isRtl ? insetStart : insetEnd;

        return new Rect(left, insetTop, right, insetBottom);
    }
}
