/*
 * Builds the privacy dialog and the drag state of reorderable lists. Show draws a dialog whose
 * dismiss request does nothing and whose properties turn off back-press and outside-tap dismissal,
 * with three choice buttons stacked in a column. rememberReorderableListState wraps a remembered
 * lazy list state in a ReorderableListState and observes it for as long as that state stays in
 * composition.
 */
package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.ui.PrivacyButtonContent
import app.ui.PrivacyDialogButtonLabel
import app.ui.PrivacyDialogTitle
import app.ui.PrivacyOutlinedButtonContent
import app.ui.observeReorderableState
import reorder.ItemPosition
import reorder.ReorderableListState

/**
 * Show is JvmStatic, so Java reaches it as a static method without INSTANCE.
 */
object ActionButtons {
    /**
     * The privacy dialog: agree, view details and disagree. It is closed only by a choice.
     */
    @JvmStatic
    @Composable
    fun Show(onAgree: () -> Any?, onDisagree: () -> Any?, onViewDetails: () -> Any?) {
        // With an empty onDismissRequest and both dismiss properties off, the dialog stays shown
        // for as long as the caller keeps composing it.
        AlertDialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            title = { PrivacyDialogTitle() },
            text = { Text("使用前请阅读并同意隐私政策。") },
            confirmButton = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each button is built from its callback and drawn at once; spacedBy(8.dp)
                    // puts 8 dp between the three.
                    PrivacyButtonContent { onAgree() }()
                    PrivacyOutlinedButtonContent { onViewDetails() }()
                    // fillMaxWidth makes the disagree button as wide as the column.
                    TextButton(onClick = { onDisagree() }, modifier = Modifier.fillMaxWidth()) {
                        PrivacyDialogButtonLabel(this)
                    }
                }
            }
        )
    }

    /**
     * Drag state of a reorderable list whose rows onMove moves.
     */
    @Composable
    fun rememberReorderableListState(onMove: (ItemPosition, ItemPosition) -> Unit): ReorderableListState {
        val listState = rememberLazyListState()
        // Keyed on listState, so a new state is made only if the lazy list state changes; the
        // onMove of the composition that created it is the one kept.
        val state = remember(listState) { ReorderableListState(listState, onMove) }
        // Restarts only for a new state, and is cancelled when this leaves composition.
        LaunchedEffect(state) { observeReorderableState(state) }
        return state
    }
}
