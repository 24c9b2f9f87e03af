package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The save icon of the sort screens' save button.
 */
object TemplateSortSingletons {
    /**
     * Changed flags of 0 tell the wrapped lambda nothing about its inputs.
     */
    val actionIcon: @Composable () -> Unit = { CustomTemplateSortComposables.saveIconLambda.invoke(currentComposer, 0) }
}
