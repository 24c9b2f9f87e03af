/*
 * Wires the main screen into the nav host: MainScreen gets the TTS manager and the current values
 * of the refresh counter and flag, and its settings button navigates to the "settings" route. When
 * MainScreen reports the templates refreshed, the flag is set back to false, so later passes see
 * false until something sets it again.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.syvato.bemyvoice.tts.TTSManager

@Composable
internal fun AnimatedContentScope.AppNavContent(
    navController: NavHostController,
    ttsManager: TTSManager,
    templateRefreshTrigger: androidx.compose.runtime.MutableState<Int>,
    templatesChanged: androidx.compose.runtime.MutableState<Boolean>
) {
    // The refresh counter and flag are read here, so changes to either state recompose this
    // screen.
    MainScreen(
        onNavigateToSettings = {
            navController.navigate("settings")
        },
        ttsManager = ttsManager,
        templateRefreshTrigger = templateRefreshTrigger.value,
        shouldRefreshTemplates = templatesChanged.value,
        onTemplatesRefreshed = {
            templatesChanged.value = false
        }
    )
}
