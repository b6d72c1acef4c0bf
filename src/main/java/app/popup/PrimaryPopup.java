package app.popup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.netusage.BaseFragment;

/**
 * Marks the first out-of-app pop-up of the rotation (the speed-up pop-up, module 1), enabled by bit 1 of
 * the pop-up mask.
 */
public abstract class PrimaryPopup extends BaseFragment<ViewModel, ViewDataBinding> {
}
