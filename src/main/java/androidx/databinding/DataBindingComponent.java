package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates this interface for every app; this app
 * declares no binding adapters with instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
