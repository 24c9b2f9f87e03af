package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Slot contents of the main screen: the settings icon of the top bar button and the row shown
 * when there are no messages.
 */
object MainScreenSingletons {
    /**
     * Changed flags of 0 give the wrapped lambda no sign that its inputs are unchanged.
     */
    val topBarIconContent: @Composable () -> Unit = { ComposableSingletons.lambda4.invoke(currentComposer, 0) }
    val emptyListContent: @Composable LazyItemScope.() -> Unit = { EmptyListItemContent() }
}
