/*
 * Renders EmptyStateSection as the content of one lazy list item.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.EmptyListItemContent() {
    EmptyStateSection()
}
