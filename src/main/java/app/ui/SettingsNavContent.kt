/*
 * Builds lambdas that other composables apply. SettingsListContent fills the settings list with
 * seven items in fixed order and gives the speech rate item the shared speechRate state.
 * SettingsNavContent registers four routes and hands the same MutableState objects to several of
 * them, so a change made on one screen is seen on another.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.syvato.bemyvoice.tts.TTSManager

internal fun SettingsListContent(
    context: Context,
    speechRate: MutableState<Float>,
    onNavigateToTemplateSort: () -> Unit,
    onNavigateToCustomTemplateSort: () -> Unit,
    onSpeechRateChange: ((Float) -> Unit)?
): LazyListScope.() -> Unit = {
    item {
        // The state itself is passed, not its value, so the item can change the rate and
        // SettingsScreen's effect saves it.
        SpeechRateItemContent(
            onSpeechRateChange,
            speechRate
        )
    }

    item {
        TemplateSortItem(onNavigateToTemplateSort)
    }

    item {
        CustomTemplateSortItem(onNavigateToCustomTemplateSort)
    }

    item {
        AboutItem(context)
    }

    item {
        ReleaseNotesItem(context)
    }

    item {
        OtherAppsSection()
    }

    item {
        // this is the item's LazyItemScope.
        SettingsVersionFooter(this)
    }
}

internal fun SettingsNavContent(
    appNavController: NavHostController,
    ttsManager: TTSManager,
    templateRefreshTrigger: MutableState<Int>,
    templatesChanged: MutableState<Boolean>,
    sortOrderChanged: MutableState<Boolean>
): NavGraphBuilder.() -> Unit = {
    composable("main") {
        // templateRefreshTrigger and templatesChanged are the same state objects given to
        // template_sort, so both routes share their values.
        AppNavContent(
            appNavController,
            ttsManager,
            templateRefreshTrigger,
            templatesChanged
        )
    }

    composable("settings") {
        // The returned function is called with the destination scope and the back stack entry.
        MainNavComposable(
            appNavController,
            ttsManager
        )(this, it)
    }

    composable("template_sort") {
        // Only this route also gets sortOrderChanged.
        TemplateSortRouteComposable(
            appNavController,
            sortOrderChanged,
            templateRefreshTrigger,
            templatesChanged
        )(this, it)
    }

    composable("custom_template_sort") {
        RouteOrReorderableItemLambda(
            appNavController,
            templateRefreshTrigger,
            0
        )(this, it)
    }
}
