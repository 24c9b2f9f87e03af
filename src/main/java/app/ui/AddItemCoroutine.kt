/*
 * Suspending helpers that save text either as a custom template or as a stored message.
 */
package app.ui

import android.app.Application
import com.syvato.bemyvoice.MessageViewModel
import com.syvato.bemyvoice.template.TemplateManager

suspend fun addCustomTemplateItem(viewModel: MessageViewModel, text: String) {
    TemplateManager.addCustomTemplate(viewModel.getApplication<Application>(), text)
}

suspend fun addMessageItem(viewModel: MessageViewModel, text: String) {
    viewModel.messageStorage.addMessage(text)
    // Runs after the add so the reload reads storage once the new text is in it.
    viewModel.loadMessages()
}
