/*
 * Sets a back callback's enabled state to a fixed value when invoked.
 */
package app.compose

class EnabledSetter(
    private val target: BackHandlerCallback,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        target.isEnabled = enabled
    }
}
