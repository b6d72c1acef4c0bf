/*
 * An activity that, once created, sets its Compose content from a shared singleton and passes no
 * parent composition.
 */
package com.quarolix.server.ctsrapid.module.home;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.Metadata;

import app.ui.ComposableSingletons;

@Metadata
public final class EmptyComposeActivity extends ComponentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, ComposableSingletons.INSTANCE.getPreviewContent());
    }
}
