/*
 * Keeps the four menu labels as lambdas created once with the object, so each recomposition
 * receives the same instances.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels of the message menu.
 */
object MainActivitySingletons {
    val speakItemText: @Composable () -> Unit = { Text("再次朗读") }
    val copyItemText: @Composable () -> Unit = { Text("复制") }
    val editItemText: @Composable () -> Unit = { Text("添加为新预设") }
    val deleteItemText: @Composable () -> Unit = { Text("删除") }
}
