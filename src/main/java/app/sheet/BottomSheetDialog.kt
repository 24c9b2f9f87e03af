package app.sheet

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.PlayingDialogLambdas
import app.ui.TextContent

/**
 * The playing dialog: its title, the text being spoken, and a button that stops speech.
 */
@Composable
fun BottomSheetDialog(text: String, onStop: () -> Unit, onDismiss: () -> Unit) {
    // onDismissRequest just forwards onDismiss. MainScreen passes an empty lambda, so the dialog
    // stays until speech stops.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { PlayingDialogLambdas.title.invoke(currentComposer, 0) },
        text = { TextContent(text).invoke(currentComposer, 0) },
        confirmButton = {
            TextButton(onClick = onStop) { PlayingDialogLambdas.stopLabel.invoke(currentComposer, 0) }
        }
    )
}
