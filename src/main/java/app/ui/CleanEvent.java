/*
 * One method, no arguments; the implementer decides which pop-up comes next.
 */
package app.ui;

/**
 * The pop-up scheduling hook that the ad policy is given: asked to show the next out-of-app pop-up.
 */
public interface CleanEvent {
    void showNext();
}
