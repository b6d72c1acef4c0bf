/*
 * Wraps a single float multiplier as a small value type. The work is done by static Impl methods
 * on the raw float, and a boxed BaselineShift instance delegates equals, hashCode and toString to
 * them. The static initializer sets None to 0.0F, and the Companion exposes it through noneValue.
 */
package compose.text;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Baseline shift modes.
 */
public final class BaselineShift {

    public static final compose.text.BaselineShift.Companion Companion = new compose.text.BaselineShift.Companion(null);

    /**
     * Baseline shift mode that represents no baseline shift.
     */
    public static final float None;

    /**
     * The only state; boxed instances compare and hash by this value alone.
     */
    public final float multiplier;

    static {
        // 0.5F and -0.5F are built but not kept
        constructorImpl(0.5F);
        constructorImpl(-0.5F);
        None = constructorImpl(0.0F);
    }

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    public static final float noneValue() {
        return None;
    }

    public static String toStringImpl(float multiplier) {
        // For example a multiplier of 0.5F gives BaselineShift(multiplier=0.5).
        return "BaselineShift(multiplier=" + multiplier + ")";
    }

    public static float constructorImpl(float multiplier) {
        // Returns the value unchanged: the raw float is the unboxed form, and boxImpl wraps it
        // when an object is needed.
        return multiplier;
    }

    public static boolean equalsImpl(float multiplier, Object other) {
        if (!(other instanceof BaselineShift)) {
            return false;
        }
        float otherMultiplier = ((BaselineShift) other).unboxImpl();
        // Compares as boxed Floats, so NaN equals NaN and 0.0F differs from -0.0F, unlike the ==
        // operator.
        if (!Intrinsics.areEqual((Object) multiplier, (Object) otherMultiplier)) {
            return false;
        }
        return true;
    }

    public static final boolean equalsImpl0(float first, float second) {
        return Intrinsics.areEqual((Object) first, (Object) second);
    }

    public static final BaselineShift boxImpl(float multiplier) {
        return new BaselineShift(multiplier);
    }

    public static int hashCodeImpl(float multiplier) {
        // Uses the same bit pattern that Float equality compares, so equal shifts always hash
        // alike, while 0.0F and -0.0F hash differently.
        return Float.floatToIntBits(multiplier);
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(multiplier, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(multiplier);
    }

    @Override
    public String toString() {
        return toStringImpl(multiplier);
    }

    public final float unboxImpl() {
        return multiplier;
    }

    public static final class Companion {

        public Companion() {
        }

        public final float getNone() {
            return BaselineShift.noneValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
