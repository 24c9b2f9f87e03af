package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * The content of one reorderable row; reorderableState is whether the row is being dragged.
 */
interface ReorderableItemContentFunction {
    /**
     * Implementations get the row's BoxScope as a plain argument, not as a receiver.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope, reorderableState: Boolean)
}
