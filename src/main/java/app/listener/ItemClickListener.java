/*
 * One generic callback; T is the type of the list's items.
 */
package app.listener;

/**
 * A tap on one item of a list.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
