/*
 * Sorts the caller's list in place by date, ascending. List.sort is stable, so records with equal
 * dates keep their relative order.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import app.result.SpeedRecord;

/** Puts speed records in the order they were taken, oldest first. */
public final class ListSorter {
    private ListSorter() {
    }

    public static void sort(List<SpeedRecord> records) {
        records.sort(Comparator.comparingLong(SpeedRecord::getDate));
    }
}
