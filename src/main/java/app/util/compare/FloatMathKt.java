/*
 * Folds Math.max or Math.min across a first float and any number of others, so max(1f, 3f, 2f)
 * gives 3f. With no extras the first value is returned, and any NaN makes the result NaN.
 */
package app.util.compare;

import kotlin.jvm.internal.Intrinsics;

public class FloatMathKt extends ComparisonsBase {
    public static final float max(float f, float... fArr) {
        Intrinsics.checkNotNullParameter(fArr, "other");
        int length = fArr.length;
        int i = 0;
        while (i < length) {
            float f2 = fArr[i];
            i++;
            f = Math.max(f, f2);
        }
        return f;
    }

    public static final float min(float f, float... fArr) {
        Intrinsics.checkNotNullParameter(fArr, "other");
        int length = fArr.length;
        int i = 0;
        while (i < length) {
            float f2 = fArr[i];
            i++;
            f = Math.min(f, f2);
        }
        return f;
    }
}
