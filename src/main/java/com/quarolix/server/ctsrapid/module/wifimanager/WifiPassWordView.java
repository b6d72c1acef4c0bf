package com.quarolix.server.ctsrapid.module.wifimanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The password field of the Wi-Fi connect dialog.
 */
public class WifiPassWordView extends AppCompatEditText {

    public WifiPassWordView(Context context) {
        super(context);
    }

    public WifiPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
