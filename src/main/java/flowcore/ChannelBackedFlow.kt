// Stand-in package for a kotlin or kotlinx internal that the compiled-form code names (see README).
package flowcore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

/**
 * Stand-in for kotlinx.coroutines' internal ChannelFlow: a flow whose values collectTo sends into a
 * channel.
 */
abstract class ChannelBackedFlow {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)

    /**
     * The channel closes when collectTo returns, or closes with its exception if it throws;
     * cancelling scope also cancels the producer.
     */
    fun produce(scope: CoroutineScope): ReceiveChannel<Any?> = scope.produce { collectTo(this) }
}
