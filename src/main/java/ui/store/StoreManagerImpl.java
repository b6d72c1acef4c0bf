/*
 * Backs a StoreManager with a StoreViewModel taken from the given ViewModelStore, so the started
 * flag is kept by that store rather than by this object. performStart sets the flag, and dumpState
 * prints it together with the owner.
 */
package ui.store;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The StoreManager of one owner: its state lives in a view model of the owner's store, so it survives
 * configuration changes.
 */
final class StoreManagerImpl extends StoreManager {
    private final LifecycleOwner owner;
    private final StoreViewModel viewModel;

    StoreManagerImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        // NewInstanceFactory builds StoreViewModel through its public no-argument constructor. The
        // provider returns any instance already in the store, so two managers on one store share a
        // single flag.
        this.viewModel = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(StoreViewModel.class);
    }

    @Override
    public void performStart() {
        viewModel.started = true;
    }

    @Override
    @Deprecated
    public void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println("StoreManager{owner=" + owner + ", started=" + viewModel.started + "}");
    }

    /** The state kept in the owner's ViewModelStore. */
    public static class StoreViewModel extends ViewModel {
        boolean started;
    }
}
