/*
 * Forwards to the activity named by the package's launcher intent, then finishes at once, so it
 * does not stay on the back stack.
 */
package com.jalritec.module_base.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The base module's launch trampoline: it opens the app's launcher screen and closes. The splash
 * checker of App leaves it out like the splash itself.
 */
public class LaunchDelegateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // The launch intent is null when the package has no launcher activity. The screen then
        // only closes.
        if (launch != null) {
            startActivity(launch);
        }
        finish();
    }
}
