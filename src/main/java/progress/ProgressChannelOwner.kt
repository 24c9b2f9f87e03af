package progress

import kotlinx.coroutines.channels.Channel

/**
 * Holds the channel of back-gesture progress events that the progress flow is read from.
 */
class ProgressChannelOwner {
    val channel: Channel<Any?> = Channel(Channel.BUFFERED)
}
