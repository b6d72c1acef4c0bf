/*
 * Small view and unit helpers: visibility setters, megabyte and dp conversion, IPv4 formatting,
 * and touch listeners that dim a view while it is pressed. Each dimming helper replaces the view's
 * touch listener with one that fades alpha down on press and back to 1 on release or cancel. The
 * event is then still passed to the view's own onTouchEvent, so clicks keep working.
 * clearClickAlpha swaps in a listener that only forwards events.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import app.debug.DebugLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ViewExtKt {

    public static final void setVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setViewVisibility(view, View.VISIBLE);
    }

    public static final void setInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setViewVisibility(view, View.INVISIBLE);
    }

    public static final void setViewVisibility(View view, int visibility) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visibility);
    }

    public static final float bytesToMegabytes(long bytes) {
        // Uses binary megabytes, so 1,572,864 bytes gives 1.5.
        return (float) bytes / 1048576.0f;
    }

    public static final String formatIpAddress(int ip) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The lowest byte becomes the first octet, so 0x0100A8C0 becomes 192.168.0.1.
        String format = String.format("%d.%d.%d.%d", Arrays.copyOf(new Object[]{Integer.valueOf(ip & 255), Integer.valueOf((ip >> 8) & 255), Integer.valueOf((ip >> 16) & 255), Integer.valueOf((ip >> 24) & 255)}, 4));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }

    public static final int dpToPxInt(int dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The int is widened to float, and dpToPx truncates the result.
        return dpToPx(dp, context);
    }

    public static final int dpToPx(float dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unit 1 is COMPLEX_UNIT_DIP, so the result is dp times density, truncated: 10 dp at
        // density 2.75 gives 27 px.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    @SuppressLint("ClickableViewAccessibility")
    public static final void addClickAlpha(View view, float alpha, long duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Replaces any earlier touch listener, including one set by addClickFade or
        // clearClickAlpha.
        view.setOnTouchListener((v, event) -> handleClickAlphaTouch(view, alpha, duration, v, event));
    }

    public static void addClickAlpha(View view, float alpha, long startTime, int mask, Object unused) {
        // Bit 1 substitutes alpha 0.8 and bit 2 substitutes 150 ms; the last argument is ignored.
        addClickAlpha(view, (mask & 1) != 0 ? 0.8f : alpha, (mask & 2) != 0 ? 150L : startTime);
    }

    public static final boolean handleClickAlphaTouch(View this_addClickAlpha, float value$iv, long duration$iv, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this_addClickAlpha, "$this_addClickAlpha");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The animation starts from the current alpha, so a quick release reverses a fade
                // that is still running.
                this_addClickAlpha.animate().alpha(value$iv).setDuration(duration$iv).start();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel also restores full alpha, so a gesture taken over by a parent does not leave
            // the view dimmed.
            case MotionEvent.ACTION_CANCEL:
                this_addClickAlpha.animate().alpha(1.0f).setDuration(duration$iv).start();
                break;
        }
        // Returns the view's own result, so the listener consumes exactly the events the view
        // would.
        return this_addClickAlpha.onTouchEvent(event);
    }

    /**
     * Fills in defaults with the same mask rule as the addClickAlpha overload.
     */
    public static void addClickFade(View view, float alpha, long duration, int mask, Object unused) {
        if ((mask & 1) != 0) {
            alpha = 0.8f;
        }
        if ((mask & 2) != 0) {
            duration = 150;
        }
        addClickFade(view, alpha, duration);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static final void addClickFade(View view, float alpha, long duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnTouchListener((v, event) -> handleClickFadeTouch(view, alpha, duration, v, event));
    }

    /**
     * Behaves like handleClickAlphaTouch but also logs every action code, including each move.
     */
    public static final boolean handleClickFadeTouch(View this_addClickFade, float value$iv, long duration$iv, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this_addClickFade, "$this_addClickFade");
        DebugLogger.debug("bau", Intrinsics.stringPlus("event.action:", Integer.valueOf(event.getAction())));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this_addClickFade.animate().alpha(value$iv).setDuration(duration$iv).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this_addClickFade.animate().alpha(1.0f).setDuration(duration$iv).start();
                break;
            default:
                break;
        }
        return this_addClickFade.onTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static final void clearClickAlpha(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnTouchListener((v, event) -> handleClearClickAlphaTouch(view, v, event));
    }

    /**
     * Only forwards the event, so touches after clearClickAlpha start no alpha animation.
     */
    public static final boolean handleClearClickAlphaTouch(View this_clearClickAlpha, View v, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this_clearClickAlpha, "$this_clearClickAlpha");
        return this_clearClickAlpha.onTouchEvent(motionEvent);
    }
}
