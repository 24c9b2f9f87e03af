/*
 * Picks one of three slot contents by an index fixed at construction, and passes the same onClick
 * to whichever one it builds.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Slot content: 0 = top bar icon button, 1 and 2 = settings cards
class ComposableSlotLambda(
    private val composableLambdaIndex: Int,
    private val onClick: () -> Unit
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // Any index other than 0 or 1, negative ones included, falls to the card built with 4.
        when (composableLambdaIndex) {
            0 -> IconButton(onClick = onClick, content = MainScreenSingletons.topBarIconContent)
            1 -> SettingsSection(content = SettingsCardContent(3, onClick))
            else -> SettingsSection(content = SettingsCardContent(4, onClick))
        }
    }
}
