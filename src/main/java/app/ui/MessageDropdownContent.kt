/*
 * Fills a dropdown column with four items, speak, copy, edit and delete, each labelled by shared
 * text from MainActivitySingletons. Every click goes to a remembered callback object built from
 * that item's dependencies plus expandedState, and the item receives the object's invoke by
 * reference.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ClipboardManager
import com.syvato.bemyvoice.MessageViewModel
import com.syvato.bemyvoice.tts.TTSManager

class MessageDropdownContent(
    val ttsManager: TTSManager,
    val onSpeak: (String) -> Unit,
    val message: Message,
    val clipboard: ClipboardManager,
    val viewModel: MessageViewModel,
    val onEdit: () -> Unit,
    val onDelete: (Message) -> Unit,
    val expandedState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = MainActivitySingletons.speakItemText,
            onClick = remember(ttsManager, onSpeak, message) {
                NavigationActions(ttsManager, onSpeak, message, expandedState, 1)
            }::invoke
        )
        DropdownMenuItem(
            text = MainActivitySingletons.copyItemText,
            onClick = remember(clipboard, message) {
                TemplateActionCallback(clipboard, message, expandedState, 1)
            }::invoke
        )
        DropdownMenuItem(
            text = MainActivitySingletons.editItemText,
            onClick = remember(viewModel, message, onEdit) {
                NavigationActions(viewModel, message, onEdit, expandedState, 2)
            }::invoke
        )
        DropdownMenuItem(
            text = MainActivitySingletons.deleteItemText,
            onClick = remember(onDelete, message) {
                // Unlike the copy item, this callback gets no trailing number, so it is built
                // through another constructor of the same class.
                TemplateActionCallback(onDelete, message, expandedState)
            }::invoke
        )
    }
}
