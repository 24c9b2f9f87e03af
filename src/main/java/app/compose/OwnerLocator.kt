/*
 * Finds the back-press dispatcher owner for the current composition. It tries, in order, a value
 * provided through the composition local, then the owner in the current view's tree, then the
 * nearest owner found by unwrapping the context chain. It returns null if all three fail.
 */
package app.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object OwnerLocator {
    val LocalOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf(defaultFactory = NullSupplier)

    @Composable
    fun findOwner(): OnBackPressedDispatcherOwner? {
        var owner: OnBackPressedDispatcherOwner? = LocalOwner.current
        if (owner == null) {
            owner = LocalView.current.findViewTreeOnBackPressedDispatcherOwner()
        }
        if (owner == null) {
            var context: Context? = LocalContext.current
            // Unwrapping stops at the first context that is an owner or at the first one that is
            // not a wrapper.
            while (context is ContextWrapper && context !is OnBackPressedDispatcherOwner) {
                context = context.baseContext
            }
            owner = if (context is ContextWrapper) context as? OnBackPressedDispatcherOwner else null
        }
        return owner
    }
}
