/*
 * Shows the custom phrase list in a scaffold whose top bar has a title, a back button and an
 * actions slot. One remembered list state starts empty, is filled once by the load in
 * LaunchedEffect, and is changed in place by MoveItemCallback as rows are dragged. The top bar
 * action gets that same state together with onSortComplete, onBackClick and a coroutine scope, and
 * the list body draws it through the drag state. CustomTemplateSortCards draws the card of one
 * row.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.widgets.ActionButtons
import com.syvato.bemyvoice.template.CustomTemplateSortItem

/**
 * Reorders the user's own phrases: a long press drags a row, save keeps the order and goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun CustomTemplateSortScreen(onBackClick: () -> Any?, onSortComplete: () -> Any?) {
    // Read once here because it is used both by the load and by the top bar action.
    val context = LocalContext.current
    // A scope tied to this composition, handed to the top bar action for its own work.
    val scope = rememberCoroutineScope()
    // remember keeps one state object across recompositions; it starts empty, so the list shows no
    // rows until loading finishes.
    val sortItems = remember { mutableStateOf<List<CustomTemplateSortItem>>(emptyList()) }
    // Keyed on Unit, so the load runs once when the screen enters composition, and is cancelled if
    // the screen leaves before it ends.
    LaunchedEffect(Unit) {
        // The cast only widens the element type to fit the loader's parameter; the same state
        // object is filled.
        UiSuspendBlock().loadCustomTemplateSortItems(context, sortItems as MutableState<List<*>>)
    }
    // The move callback writes into sortItems, so the rows drawn by the list body follow each
    // drag.
    val sortState = ActionButtons.rememberReorderableListState(MoveItemCallback(sortItems, 0))

    Scaffold(
        topBar = {
            TopAppBar(
                title = { CustomTemplateSortComposables.sortTitleLambda.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = { onBackClick() }) {
                        // Only the icon is drawn here; the surrounding IconButton runs
                        // onBackClick.
                        CustomTemplateSortComposables.backIconLambda.invoke(currentComposer, 0)
                    }
                },
                actions = {
                    TemplateSortTopBarAction(
                        context, sortItems as MutableState<Any>, { onSortComplete() }, { onBackClick() }, scope
                    )(this)
                }
            )
        }
    ) {
        // it is the scaffold's inner padding, so the list is laid out below the top bar.
        TemplateSortListContent(sortState, sortItems, 0)(it)
    }
}

/**
 * Holds the card of one row of the sort list.
 */
object CustomTemplateSortCards {
    /** One phrase with a drag handle; highlighted while dragged. */
    @Composable
    fun CustomTemplateSortItemCard(item: CustomTemplateSortItem, isDragging: Boolean) {
        // Only the container colour depends on isDragging; shape and padding stay the same while
        // dragged.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isDragging) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
            )
        ) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text all the width the handle leaves, so the handle stays
                // at the row's end.
                Text(text = item.text, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
                Icon(Icons.Default.DragHandle, contentDescription = "拖拽排序", modifier = Modifier.size(24.dp))
            }
        }
    }
}
