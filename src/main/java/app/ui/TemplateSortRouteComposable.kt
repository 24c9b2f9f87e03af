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
    private val sortItemsState: MutableState<Boolean>,
    private val visibleState: MutableState<Int>,
    private val selectionState: MutableState<Boolean>
) : ComposableRouteFunction {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Back gets all three states, so leaving can update the list, visibility and selection
        // together; completion only touches the list.
        TemplateSortScreen(
            onBackClick = NavigationActions(
                navController,
                sortItemsState,
                visibleState,
                selectionState
            ),
            onSortComplete = StateUpdateAction(sortItemsState, 2)
        )
    }
}
