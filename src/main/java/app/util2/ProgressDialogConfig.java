/*
 * Configures a progress dialog for the BaseDialogConfig framework by supplying its layout id and
 * view model class. configureDialog makes the dialog non-cancelable and ignore outside touches,
 * and installs a key listener on it. The no-argument constructor goes through the mask constructor
 * with both bits set, so it ends up with R.layout.app_dialog_progress and BaseViewModel.
 */
package app.util2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.quarolix.server.ctsrapid.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class ProgressDialogConfig extends app.dialog.BaseDialogConfig<app.ui.base.BaseViewModel, app.databinding.ProgressBindingBase> {
    public final int layoutId;
    public final java.lang.Class<app.ui.base.BaseViewModel> viewModelClass;
    
    // bit 1 of mask selects the default layout, bit 2 the default view model class
    public ProgressDialogConfig(int layoutId, java.lang.Class viewModelClass, int mask, DefaultConstructorMarker marker) {
        // With mask 3 both defaults win and the passed layoutId 0 and null class are ignored; with
        // mask 0 the arguments are used as given.
        this((mask & 1) != 0 ? R.layout.app_dialog_progress : layoutId, (mask & 2) != 0 ? app.ui.base.BaseViewModel.class : viewModelClass);
    }
    
    // 4 is KEYCODE_BACK, 0 is ACTION_DOWN
    public static final boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returns false only for a back key press, leaving that event unconsumed; every other key
        // event, including the back key release, is reported as handled.
        return keyCode != 4 || event.getAction() != 0;
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return layoutId;
    }
    
    @java.lang.Override()
    public java.lang.Class<app.ui.base.BaseViewModel> getViewModelClass() {
        return viewModelClass;
    }
    
    @java.lang.Override()
    public void configureDialog(Dialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Non-cancelable plus no outside-touch cancel means the dialog stays up until the code
        // that showed it dismisses it.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onDialogKey(dialogInterface, keyCode, event));
    }
    
    public ProgressDialogConfig(int layoutId, java.lang.Class<app.ui.base.BaseViewModel> viewModelClass) {
        super();
        this.layoutId = layoutId;
        this.viewModelClass = viewModelClass;
    }
    
    public ProgressDialogConfig() {
        this(0, null, 3, null);
    }
    
    @java.lang.Override()
    public void onCleared() {
    }
}
