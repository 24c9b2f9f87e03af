package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PrivacyOutlinedButtonContent(
    val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outlined button fills the full width and uses the shared outlined content.
        OutlinedButton(onClick, Modifier.fillMaxWidth(), content = PrivacyDialogLambdas.outlinedButtonContent)
    }
}
