/*
 * Tapping the title text closes the dialog and tapping the value text confirms. Confirm starts a
 * main-thread timer only when validate accepts and WifiUtils' configuration has changed, and it
 * shows the image as a waiting sign. A password error, cancelTimeout or dismiss stops the timer,
 * so onRetry runs only when none of them came within TIMEOUT_MILLIS.
 */
package app.wifi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.wifi.WifiConfiguration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.quarolix.server.ctsrapid.R;

import app.databinding.WifiPasswordDialogBinding;
import repository.WifiUtils;
import service.WifiInfo2;

/**
 * Asks for the password of a Wi-Fi network. Confirm hands the password to the listener; when the listener
 * starts a connection (validate returns true and a new configuration is being joined) and no result dismisses the
 * dialog within 15 s, onRetry runs.
 */
public class WifiPasswordDialog extends Dialog {
    static final long TIMEOUT_MILLIS = 15_000L;

    public interface Listener {
        boolean validate(String password);

        void onRetry();
    }

    private final WifiPasswordDialogBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One stored runnable, so removeCallbacks finds the exact instance that was posted.
     */
    private final Runnable timeout = this::onTimeout;
    private Listener listener;
    private int securityType;

    public WifiPasswordDialog(Activity activity) {
        super(activity);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.chx_dialog_wifi_connect, null, false);
        setContentView(binding.getRoot());
        binding.subText.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
        binding.titleText.setOnClickListener(view -> dismiss());
        binding.valueText.setOnClickListener(view -> confirm());
    }

    private void onTimeout() {
        binding.imageView.setVisibility(View.GONE);
        if (listener != null) {
            listener.onRetry();
        }
    }

    private void confirm() {
        binding.subText.setVisibility(View.GONE);
        // A null field text is treated as an empty password.
        String password = binding.passwordView.getText() == null ? "" : binding.passwordView.getText().toString();
        // Captured before validate so the check below sees whether validate installed a new
        // configuration.
        WifiConfiguration pending = WifiUtils.getConfiguration();
        // Reference comparison; validate returning true without a new configuration starts no
        // timer.
        if (listener != null && listener.validate(password) && WifiUtils.getConfiguration() != pending) {
            binding.imageView.setVisibility(View.VISIBLE);
            // Removing first makes a repeated confirm restart the 15 s wait instead of running
            // onRetry twice.
            handler.removeCallbacks(timeout);
            handler.postDelayed(timeout, TIMEOUT_MILLIS);
        }
    }

    public void setDialogTitle(String title) {
        binding.statusText.setText(title);
    }

    public void setWifiInfo(WifiInfo2 wifiInfo) {
        // A null network sets the security type to 0.
        securityType = wifiInfo == null ? 0 : wifiInfo.getSecurityType();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

    /** Shows that the password of a network of this security type was refused. */
    public void showPasswordError(int securityType) {
        // A refused password is a result, so the pending retry is stopped.
        cancelTimeout();
        this.securityType = securityType;
        binding.subText.setText(R.string.wifi_password_error);
        binding.subText.setVisibility(View.VISIBLE);
    }

    public void cancelTimeout() {
        handler.removeCallbacks(timeout);
        binding.imageView.setVisibility(View.GONE);
    }

    /** Puts the cursor in the password field and brings up the keyboard. */
    public void bindFocusListener() {
        binding.passwordView.requestFocus();
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // Stops the timer so onRetry never runs for a dismissed dialog.
        cancelTimeout();
        super.dismiss();
    }
}
