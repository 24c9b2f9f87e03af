package app.data.chat

/**
 * What the chat list of the main screen shows: the message texts in order.
 */
data class ChatUiState(val messages: List<String>)
