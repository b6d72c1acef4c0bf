package app.popup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.netusage.BaseFragment;

/**
 * Marks the second out-of-app pop-up of the rotation (the uninstall-leftovers pop-up, module 2), enabled by bit 2
 * of the pop-up mask.
 */
public abstract class SecondaryPopup extends BaseFragment<ViewModel, ViewDataBinding> {
}
