package app.compose

import androidx.activity.OnBackPressedCallback

/**
 * The callback that PredictiveBackHandler adds to the dispatcher; onBack runs when the back
 * gesture completes.
 */
class PredictiveBackHandlerCallback(enabled: Boolean, private val onBack: () -> Any?) : OnBackPressedCallback(enabled) {
    /**
     * Only completion is overridden here, so progress and cancel of the gesture are not handled.
     */
    override fun handleOnBackPressed() {
        onBack()
    }
}
