/*
 * Callback receiving a visibility flag together with a sticky flag.
 */
package app.ui.callback;

public interface VisibilityListener {

    void onVisibilityChanged(boolean visibility, boolean sticky);
}
