package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PrivacyButtonContent(
    val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button fills the full width and shows the shared button content.
        Button(onClick, Modifier.fillMaxWidth(), content = PrivacyDialogLambdas.buttonContent)
    }
}
