package app.util3;

import app.common.EqualityChecker;

public final class ArrayUtils {
    /**
     * A null array counts as empty and gives false.
     */
    public static <T> boolean contains(T[] array, T item) {
        int length = array != null ? array.length : 0;
        int itemIndex = -1;
        for (int i = 0; i < length; i++) {
            if (EqualityChecker.areEqual(array[i], item)) {
                itemIndex = i;
                // Stops at the first match, so later duplicates are never compared.
                break;
            }
        }
        return itemIndex >= 0;
    }

}
