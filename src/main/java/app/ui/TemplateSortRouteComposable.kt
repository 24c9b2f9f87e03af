package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route entry for template sorting; the shared states come in from outside, so changes made here
 * are seen by the caller.
 */
class TemplateSortRouteComposable(
    private val navController: NavHostController,
    private val sortOrderChanged: MutableState<Boolean>,
    private val templateRefreshTrigger: MutableState<Int>,
    private val templatesChanged: MutableState<Boolean>
) : ComposableRouteFunction {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Back gets all three states, so leaving after a save can bump the refresh counter and
        // raise templatesChanged; completion only raises sortOrderChanged.
        TemplateSortScreen(
            onBackClick = NavigationActions(
                navController,
                sortOrderChanged,
                templateRefreshTrigger,
                templatesChanged
            ),
            onSortComplete = StateUpdateAction(sortOrderChanged, 2)
        )
    }
}
