/*
 * Stores a message's id, text and time; the text-only constructor stamps both from the clock.
 */
package app.ui

data class Message(
    val id: String,
    val text: String,
    val timestamp: Long
) {
    constructor(text: String) : this(
        id = System.currentTimeMillis().toString(),
        text = text,
        timestamp = System.currentTimeMillis()
    )
}
