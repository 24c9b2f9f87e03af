/*
 * Shows the template sort screen. Sort items are read once from TemplateManager into a remembered
 * state that the top bar and the list share. The reorderable state's move callback rewrites that
 * state, so a drag reorders what both of them see. Each row card turns primaryContainer while
 * dragged and uses surface otherwise.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateSortItem
import app.widgets.ActionButtons
import reorder.ItemPosition

@Composable
fun TemplateSortItemCard(
    item: TemplateSortItem,
    index: Int,
    isBeingDragged: Boolean
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isBeingDragged) {
                MaterialTheme.colorScheme.primaryContainer
            } else {
                MaterialTheme.colorScheme.surface
            }
        ),
        content = { TemplateSortCardContent(sortItem = item) }
    )
}

@Composable
fun TemplateSortScreen(
    onBackClick: () -> Any?,
    onSortComplete: () -> Any?
) {
    val context = LocalContext.current

    // remember has no keys, so the items load only on first composition, and later TemplateManager
    // changes are not reread while the screen stays.
    val sortItems = remember {
        mutableStateOf(TemplateManager.getTemplateSortItems(context))
    }
    // For items [A, B, C] and a move from index 0 to 2, removeAt gives [B, C] and add inserts at
    // 2, giving [B, C, A]. A new list is assigned, so readers of the state recompose.
    val sortState = ActionButtons.rememberReorderableListState(
        MoveItemCallback(sortItems, 1)
    )

    Scaffold(
        topBar = {
            TemplateSortTopBar(
                context,
                sortItems,
                onBackClick,
                onSortComplete
            ).invoke(currentComposer, 0)
        },
        content = {
            TemplateSortListContent(
                sortState = sortState,
                sortItemsState = sortItems,
            )(it)
        }
    )
}

/** Moves the row at from.index to to.index in the list state. */
internal fun <T> MoveItemCallback(state: MutableState<List<T>>, kind: Int): (ItemPosition, ItemPosition) -> Unit =
    { from, to -> state.value = state.value.toMutableList().apply { add(to.index, removeAt(from.index)) } }
