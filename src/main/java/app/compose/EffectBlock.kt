/*
 * One invoke body serves three callbacks, chosen by kind. Kinds 0 and 1 register a back callback
 * with the dispatcher for the given lifecycle owner and return a DisposableCleanup that wraps that
 * callback. Any other kind handles a frame time: it measures elapsed time from a shared start and
 * stores a computed value into a shared reference.
 */
package app.compose

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.animation.FrameValueSource
import app.ui.DisposableCleanup
import kotlin.jvm.internal.Ref

class EffectBlock(
    private val receiver: Any?,
    private val owner: Any?,
    private val arg: Any?,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val dispatcher: OnBackPressedDispatcher = receiver as OnBackPressedDispatcher
                val lifecycleOwner: LifecycleOwner = owner as LifecycleOwner
                val target: BackHandlerCallback = arg as BackHandlerCallback
                // With a lifecycle owner, the dispatcher keeps the callback active only while that
                // lifecycle is started and removes it on destroy.
                dispatcher.addCallback(lifecycleOwner, target)
                DisposableCleanup(target, 1)
            }

            1 -> {
                val dispatcher: OnBackPressedDispatcher = receiver as OnBackPressedDispatcher
                val lifecycleOwner: LifecycleOwner = owner as LifecycleOwner
                val callback: PredictiveBackHandlerCallback = arg as PredictiveBackHandlerCallback
                dispatcher.addCallback(lifecycleOwner, callback)
                // Kinds 0 and 1 differ only in the callback type they cast to and the number
                // passed to DisposableCleanup.
                DisposableCleanup(callback, 2)
            }

            else -> {
                // The first frame only records the start time; later frames update the value.
                val frameTime: Long = (p1 as Number).toLong()
                val startRef: Ref.LongRef = receiver as Ref.LongRef
                if (startRef.element == 0L) {
                    startRef.element = frameTime
                } else {
                    val progressRef: Ref.ObjectRef<Any?> = owner as Ref.ObjectRef<Any?>
                    val source: FrameValueSource = arg as FrameValueSource
                    // The value is computed from the elapsed time since the start. For example, a
                    // start of 1000 and a frame of 1016 call valueAt(16, reference).
                    progressRef.element = source.valueAt(frameTime - startRef.element, source.reference)
                }
                Unit
            }
        }
    }
}
