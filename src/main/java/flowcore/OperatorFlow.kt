package flowcore

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator that emits its values straight into the collector.
 */
abstract class OperatorFlow {
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)
}
