/*
 * Factory that builds a CleanEvent from a Context and a PagerLayout.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.base.CleanEvent;
import app.ui.base.PagerLayout;

/**
 * 工厂转换类
 */
public interface PresenterFactory {

    CleanEvent create(Context context, PagerLayout dialog);
}
