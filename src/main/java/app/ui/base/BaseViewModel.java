/*
 * Empty ViewModel subclass; it adds no state or behavior.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
