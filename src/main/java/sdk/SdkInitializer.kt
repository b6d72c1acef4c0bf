/*
 * Passes the strict-mode and Android-ID switches to CleanEvent, strict mode first. The private
 * constructor leaves init as the only entry point.
 */
package sdk

import android.app.Application
import privacy.CleanEvent

/**
 * Hands the strict-mode and Android-ID switches to the SDK layer (the matrix_preference file its processes share).
 */
class SdkInitializer private constructor() {
    companion object {
        fun init(app: Application, strictMode: Boolean, androidIdDisabled: Boolean) {
            CleanEvent.setStrictMode(app, strictMode)
            CleanEvent.setDisableAndroidId(app, androidIdDisabled)
        }
    }
}
