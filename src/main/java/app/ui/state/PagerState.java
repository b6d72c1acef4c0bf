package app.ui.state;

/** A state of the paged dialog layout, as the config-change callback reports it. Nothing in the app implements it yet. */
public interface PagerState {
}
