package app.util3;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils {
    /**
     * A null array counts as empty and gives false.
     */
    public static <T> boolean contains(T[] array, T item) {
        int length = array != null ? array.length : 0;
        int itemIndex = -1;
        for (int i = 0; i < length; i++) {
            if (Intrinsics.areEqual(array[i], item)) {
                itemIndex = i;
                // Stops at the first match, so later duplicates are never compared.
                break;
            }
        }
        return itemIndex >= 0;
    }

    /** A copy that later changes to the original do not reach; null stays null. */
    public static byte[] copy(byte[] array) {
        return array == null ? null : array.clone();
    }
}
