// Stand-in package for a kotlin or kotlinx internal that the compiled-form code names (see README).
package progress

import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for androidx.activity's internal OnBackInstance: holds the channel of back-gesture
 * progress events that the progress flow is read from.
 */
class ProgressChannelOwner {
    /**
     * Sends suspend once the default buffer of 64 unread events is full.
     */
    val channel: Channel<Any?> = Channel(Channel.BUFFERED)
}
