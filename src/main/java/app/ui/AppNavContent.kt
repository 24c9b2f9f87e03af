package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.syvato.bemyvoice.tts.TTSManager

@Composable
private fun AnimatedContentScope.AppNavContent(
    navController: NavHostController,
    ttsManager: TTSManager,
    selectedTabState: androidx.compose.runtime.MutableState<Int>,
    showExitDialogState: androidx.compose.runtime.MutableState<Boolean>
) {
    // The tab and exit dialog values are read here, so changes to either state recompose this
    // screen.
    MainScreen(
        onNavigate = {
            navController.navigate("template_sort")
        },
        ttsManager = ttsManager,
        selectedTab = selectedTabState.value,
        showExitDialog = showExitDialogState.value,
        onDismissExitDialog = {
            showExitDialogState.value = false
        }
    )
}
