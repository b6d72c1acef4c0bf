/*
 * Every method has an empty default body, so an implementer overrides only the taps it handles.
 */
package app.dialog2;

/**
 * Taps on a row of the file lists: the row itself, its selection mark, or a long press.
 */
public interface ItemClickListener<T> {

    default void onItemClick(T item, int position) {
    }

    default void onItemCheck(T item) {
    }

    default void onItemLongClick(T item) {
    }
}
