package app.clean.ui;

/**
 * Interface for listening to selection-related events in a list, such as toggling
 * group selection or changing the status of a child item.
 *
 * Notable Behaviors or Constraints:
 * - The {@link #onGroupToggled(int)} method is called when the selection state of a group
 *   is toggled, and it passes the position of the group in the list.
 * - The {@link #onChildChanged(int, int)} method is called when a child item within a group
 *   changes.
 */
public interface SelectionListener {

    /**
     * Called when a group toggle occurs.
     *
     * @param groupPosition The index of the toggled group.
     */
    void onGroupToggled(int groupPosition);

    /**
     * Called when a child item changes.
     *
     * @param parentPosition The position of the parent group that contains the child item.
     * @param childPosition The position of the child item within the parent group.
     */
    void onChildChanged(int parentPosition, int childPosition);

}
