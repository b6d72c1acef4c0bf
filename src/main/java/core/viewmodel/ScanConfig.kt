/*
 * One shared instance is used. The scan reads fastMode at every step, so a change takes effect
 * from the next step.
 */
package core.viewmodel

/** How the virus scan runs: in fast mode its steps follow one another without a pause. */
class ScanConfig private constructor() {
    private var fastMode = false

    fun isFastMode(): Boolean = fastMode

    fun setFastMode(fast: Boolean) {
        fastMode = fast
    }

    companion object {
        private val config = ScanConfig()

        @JvmStatic
        fun getInstance(): ScanConfig = config
    }
}
