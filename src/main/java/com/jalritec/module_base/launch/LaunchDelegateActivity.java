package com.jalritec.module_base.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The base module's launch trampoline: it hands its extras to the app's launcher activity and closes.
 */
public class LaunchDelegateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            if (getIntent().getExtras() != null) {
                launch.putExtras(getIntent().getExtras());
            }
            startActivity(launch);
        }
        finish();
    }
}
