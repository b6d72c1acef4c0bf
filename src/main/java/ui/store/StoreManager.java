package ui.store;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Fragment with bound layout and view model that starts cleaning on creation, shows the cleaned
 * size as it changes, and then opens the result screen.
 */
public abstract class StoreManager {

    /**
     * Creates a StoreManager bound to the given owner and to the owner's view model store.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> StoreManager getInstance(T gridView) {
        // The same object supplies both the owner and the store, so T must satisfy both bounds.
        return new StoreManagerImpl(gridView, gridView.getViewModelStore());
    }

    abstract public void performStart();

    @Deprecated
    abstract public void dumpState(String str, FileDescriptor fd, PrintWriter writer, String[] args);
}
