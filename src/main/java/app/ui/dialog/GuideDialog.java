/*
 * Lets a subclass supply a dialog fragment's view from an inflater alone, shows it under its class
 * name as tag, and reports or ends its visibility.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A guide shown as a dialog over a screen: the subclass builds its view, the screen shows and closes it.
 */
public abstract class GuideDialog extends DialogFragment {

    public abstract View onCreateView(LayoutInflater inflater);

    /**
     * The framework calls this overload; container and saved state are dropped before the subclass
     * sees the inflater.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater);
    }

    public void show(FragmentManager manager) {
        // Two instances of one subclass share this tag.
        show(manager, getClass().getSimpleName());
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
