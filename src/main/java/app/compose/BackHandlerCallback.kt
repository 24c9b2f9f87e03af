package app.compose

import androidx.activity.OnBackPressedCallback

/**
 * The callback that BackHandler adds to the dispatcher; onBack runs on system back while enabled.
 */
class BackHandlerCallback(enabled: Boolean, private val onBack: () -> Any?) : OnBackPressedCallback(enabled) {
    /**
     * The return value of onBack is discarded; only its effect matters.
     */
    override fun handleOnBackPressed() {
        onBack()
    }
}
