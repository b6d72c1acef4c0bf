package app.ui.base;

/** A page event source that the pager callbacks of app.ui.callback receive. Nothing in the app implements it yet. */
public interface CleanEvent {
}
