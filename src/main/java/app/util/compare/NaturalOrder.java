/*
 * Comparator that orders Comparable values by their own compareTo and rejects null arguments.
 */
package app.util.compare;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override // java.util.Comparator
    public int compare(Object o, Object o1) {
        // The untyped overload casts both arguments, so a non-Comparable argument throws
        // ClassCastException.
        return compare((Comparable) o, (Comparable) o1);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the shared ReverseOrder, whose reversed() returns this instance, so reversing
        // twice gives back the same object.
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrder.INSTANCE;
    }

    public int compare(Comparable<Object> comparable, Comparable<Object> comparable2) {
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }
}
