/*
 * Provides the two top bar actions for the template sort list. The refresh button resets the
 * stored order and reloads the list. The check button hands the current list and the onSaved and
 * onBack callbacks to NavigationActions. The list state is shared with the screen, so writing to
 * it redraws the rows.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateSortItem

// 私有函数：TopAppBar 的操作按钮
@Composable
internal fun RowScope.TopBarActions(
    context: Context,
    onSaved: () -> Unit,
    onBack: () -> Unit,
    sortItems: MutableState<List<TemplateSortItem>>
) {
    IconButton(
        onClick = {
            resetTemplateSortOrder(context, sortItems)
        }
    ) {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = null
        )
    }

    IconButton(
        onClick = {
            saveTemplateSortOrder(context, onSaved, onBack, sortItems)
        }
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null
        )
    }
}

/** Shows the default category order; the saved order is dropped. */
internal fun resetTemplateSortOrder(context: Context, sortItems: MutableState<List<TemplateSortItem>>) {
    // The reset runs first, so the reload that follows reads the order as it stands after the
    // reset. Assigning the result to the state triggers recomposition.
    TemplateManager.resetTemplateOrder(context)
    sortItems.value = TemplateManager.getTemplateSortItems(context)
}

/** Keeps the category order shown, then runs onSaved and onBack. */
internal fun saveTemplateSortOrder(
    context: Context,
    onSaved: () -> Unit,
    onBack: () -> Unit,
    sortItems: MutableState<List<TemplateSortItem>>
) {
    // Builds a NavigationActions with kind 3 and invokes it immediately. The saving work itself
    // happens there.
    NavigationActions(context, onSaved, onBack, sortItems, 3).invoke()
}
