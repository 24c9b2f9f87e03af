package app.alert

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks before leaving the app: confirm runs onExit, cancel runs onCancel and then onDismiss.
 */
@Composable
fun BasicAlertDialog(onDismiss: () -> Unit, onCancel: () -> Unit, onExit: () -> Unit) {
    // Tapping outside runs only onDismiss. Cancel runs onCancel and then onDismiss. Confirm runs
    // onExit alone and never calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text("确定要退出吗？") },
        confirmButton = { TextButton(onClick = onExit) { Text("退出") } },
        dismissButton = {
            TextButton(onClick = {
                onCancel()
                onDismiss()
            }) { Text("取消") }
        }
    )
}
