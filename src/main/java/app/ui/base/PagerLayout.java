package app.ui.base;

/** The paged dialog layout that the callbacks of app.ui.callback report on. Nothing in the app implements it yet. */
public interface PagerLayout {
}
