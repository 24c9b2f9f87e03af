/*
 * Adapts a stored content function to a composable's (Composer, Int) signature and forwards it to
 * one of two handlers, always setting bit 1 in the forwarded flags.
 */
package app.compose

import androidx.compose.runtime.Composer
import app.handlers.ContentHandlers
import app.util.ComposeUtils

class ContentInvoker(
    private val flag: Boolean,
    private val content: Function<*>,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 treats content as a no-argument function; any other kind treats it as
            // two-argument.
            0 -> ComposeUtils.handleAction(flag, content as () -> Any?, composer, changedFlags or 1)
            else -> ContentHandlers.handleContent(flag, content as Function2<Any?, Any?, Any?>, composer, changedFlags or 1)
        }
    }
}
