/*
 * Being Parcelable lets a provider travel in an intent. createView then runs with the receiving
 * screen's context.
 */
package com.quarolix.server.ctsrapid.module.traffic;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

/** Builds the header view of a result page; it travels to the page in the page's intent. */
public interface RuYiResultProvider extends Parcelable {
    View createView(Context context);
}
