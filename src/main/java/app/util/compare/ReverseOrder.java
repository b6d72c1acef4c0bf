/*
 * Comparator that puts Comparable values in descending order by comparing the second argument to
 * the first; it rejects null arguments.
 */
package app.util.compare;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrder implements Comparator {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override // java.util.Comparator
    public int compare(Object o, Object o1) {
        return compare((Comparable) o, (Comparable) o1);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.INSTANCE;
    }

    public int compare(Comparable<Object> comparable, Comparable<Object> comparable2) {
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // The operands are swapped: compare(1, 2) evaluates 2.compareTo(1), which is positive, so
        // 2 sorts before 1.
        return comparable2.compareTo(comparable);
    }
}
