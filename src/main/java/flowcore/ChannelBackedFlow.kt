package flowcore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

/**
 * A flow whose values are sent into a channel by collectTo.
 */
abstract class ChannelBackedFlow {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)

    fun produce(scope: CoroutineScope): ReceiveChannel<Any?> = scope.produce { collectTo(this) }
}
