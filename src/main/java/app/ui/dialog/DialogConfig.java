/*
 * Value holder for three dialog settings, cancelable, gravity and dim amount, with equals,
 * hashCode and toString based on all three. The masked constructor substitutes a default for each
 * field whose mask bit is set, and the no-argument constructor uses it to default every field.
 */
package app.ui.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 对话框配置
 */
public final class DialogConfig {
    //是否可取消弹窗
    public boolean isCancelable;

    public final boolean isCancelable() {
        return isCancelable;
    }

    //弹窗重心位置
    public int gravity;

    public final int getGravity() {
        return gravity;
    }

    //弹窗背景变暗程度
    public float dimAmount;

    public final float getDimAmount() {
        return dimAmount;
    }

    public DialogConfig(boolean isCancelable, int gravity, float dimAmount) {
        super();
        this.isCancelable = isCancelable;
        this.gravity = gravity;
        this.dimAmount = dimAmount;
    }

    public DialogConfig(boolean isCancelable, int gravity, float dimAmount, int $mask, DefaultConstructorMarker $constructor_marker) {
        // Bit 1 replaces isCancelable with false, bit 2 replaces gravity with 17, and bit 4
        // replaces dimAmount with -1.0F; unset bits keep the passed value.
        this((($mask & (1)) != 0) ? (false) : isCancelable, (($mask & (2)) != 0) ? (17) : gravity, (($mask & (4)) != 0) ? (-1.0F) : dimAmount);
    }

    public DialogConfig() {
        // Mask 7 sets all three bits, so the result is (false, 17, -1.0F) and the zero arguments
        // are ignored.
        this(false, 0, 0.0F, 7, null);
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DialogConfig))
            return false;
        DialogConfig config = (DialogConfig) other;
        if (isCancelable != config.isCancelable)
            return false;
        if (gravity != config.gravity)
            return false;
        // Float.compare agrees with the floatToIntBits hash: NaN equals NaN, but 0.0 and -0.0 are
        // unequal.
        if (Float.compare(dimAmount, config.dimAmount) != 0)
            return false;
        return true;
    }

    public int hashCode() {
        boolean cancelable = isCancelable;
        int result = cancelable ? 1 : 0;

        result = ((result * 31) + gravity);
        result = ((result * 31) + Float.floatToIntBits(dimAmount));
        return result;
    }

    public String toString() {
        return "DialogConfig(isCancelable=" + isCancelable + ", gravity=" + gravity + ", dimAmount=" + dimAmount + ")";
    }
}
