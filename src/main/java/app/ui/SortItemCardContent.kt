/*
 * Composable box content that draws a custom template sort card and passes along whether the row
 * is being dragged.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.syvato.bemyvoice.template.CustomTemplateSortItem

class SortItemCardContent(
    val item: CustomTemplateSortItem
) : @Composable (BoxScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope, dragging: Boolean) {
        val isDragging = dragging
        // The drag flag reaches the card unchanged.
        CustomTemplateSortCards.CustomTemplateSortItemCard(item, isDragging)
    }
}
