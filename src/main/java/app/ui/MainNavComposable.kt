/*
 * Supplies the settings navigation route. When invoked, it shows SettingsScreen with four
 * NavigationAction callbacks on the shared NavHostController, coded 2 through 5, and a
 * TtsSettingsCallback on the TTSManager, coded 1.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.syvato.bemyvoice.tts.TTSManager

class MainNavComposable(
    private val navController: NavHostController,
    private val ttsManager: TTSManager
) : ComposableRouteFunction {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // These callback objects are built anew on each recomposition, not remembered.
        SettingsScreen(
            NavigationAction(navController, 2),
            NavigationAction(navController, 3),
            NavigationAction(navController, 4),
            NavigationAction(navController, 5),
            TtsSettingsCallback(ttsManager, 1)
        )
    }
}
