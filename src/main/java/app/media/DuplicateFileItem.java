/*
 * refresh passes no value, only the fact that data changed.
 */
package app.media;

/**
 * Called by a {@link MediaTask} when its data has arrived.
 */
public interface DuplicateFileItem {
    void refresh();
}
