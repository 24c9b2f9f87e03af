/*
 * Releases one resource when a DisposableEffect leaves composition: 0 shuts down a TTSManager, 1
 * removes a BackHandlerCallback, and any other switch removes a PredictiveBackHandlerCallback.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import com.syvato.bemyvoice.tts.TTSManager;
import app.compose.BackHandlerCallback;
import app.compose.PredictiveBackHandlerCallback;

public final class DisposableCleanup implements DisposableEffectResult {
    // Selects which kind of resource is released.
    public final int $switch;
    /**
     * Its runtime type must match $switch, or the cast in dispose throws ClassCastException.
     */
    public final Object $resource;
    public DisposableCleanup(Object resource, int theSwitch) {
        this.$switch = theSwitch;
        this.$resource = resource;
    }
    @Override
    public final void dispose() {
        switch (this.$switch) {
            case 0:
                ((TTSManager) this.$resource).shutdown();
                break;
            case 1:
                ((BackHandlerCallback) this.$resource).remove();
                break;
            default:
                ((PredictiveBackHandlerCallback) this.$resource).remove();
                break;
        }
    }
}
