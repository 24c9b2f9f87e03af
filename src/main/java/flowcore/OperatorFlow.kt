// Stand-in package for a kotlin or kotlinx internal that the compiled-form code names (see README).
package flowcore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for kotlinx.coroutines' internal ChannelFlowOperator: emits its values straight into the
 * collector.
 */
abstract class OperatorFlow {
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)
}
