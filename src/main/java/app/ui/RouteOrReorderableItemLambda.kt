/*
 * One object serves two roles, picked by which invoke runs. As a navigation route it treats item
 * as a NavHostController and shows CustomTemplateSortScreen. As reorderable row content it treats
 * item as a TemplateSortItem and draws its card. The item must match the role in use, since each
 * invoke casts it.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.syvato.bemyvoice.template.TemplateSortItem

class RouteOrReorderableItemLambda(
    private val item: Any,
    private val sortItemsState: MutableState<*>,
    private val i: Int
) : ComposableRouteFunction, ReorderableItemContentFunction {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val navController = item as NavHostController
        CustomTemplateSortScreen(
            onBackClick = NavigationAction(navController, 6),
            onSortComplete = StateUpdateAction(sortItemsState, 3)
        )
    }

    @Composable
    override fun invoke(boxScope: BoxScope, reorderableState: Boolean) {
        // If the item is not found in the list, indexOf gives -1 and the card shows 0.
        val item = item as TemplateSortItem
        // Position shown on the card is 1-based
        val index = (sortItemsState.value as List<*>).indexOf(item) + 1
        TemplateSortItemCard(
            item = item,
            index = index,
            isBeingDragged = reorderableState
        )
    }
}
