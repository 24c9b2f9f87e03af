/*
 * Adds an action icon to a top bar; a click launches a main-thread coroutine that stores the
 * custom phrase order and then calls onSave and onBack.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TemplateSortTopBarAction(
    val context: Context,
    val list: MutableState<Any>,
    val onSave: () -> Unit,
    val onBack: () -> Unit,
    val scope: CoroutineScope
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        IconButton(
            onClick = remember(scope, context, onSave, onBack) {
                // list is not a remember key; the callback reads list.value only when clicked, so
                // the state's value at that moment is what gets saved.
                SaveOrderClick(context, list, onSave, onBack, scope)
            },
            content = TemplateSortSingletons.actionIcon
        )
    }
}

/** Saves the custom phrase order in scope, then runs onSave and onBack on the main thread. */
internal fun SaveOrderClick(
    context: Context,
    list: MutableState<Any>,
    onSave: () -> Unit,
    onBack: () -> Unit,
    scope: CoroutineScope
): () -> Unit = {
    scope.launch(Dispatchers.Main) { TemplateSortCoroutine(context, onSave, onBack, list, 0).invoke(this) }
}
