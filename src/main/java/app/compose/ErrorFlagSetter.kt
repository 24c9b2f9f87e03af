package app.compose

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Marks the shared flag once the flow completes, whatever the cause.
class ErrorFlagSetter(
    private val flag: Ref.BooleanRef,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    /**
     * Sets the flag on both normal completion and failure; the error itself is not inspected.
     */
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        flag.element = true
    }
}
