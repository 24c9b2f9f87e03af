/*
 * Routes one callback to three behaviours by index. Indexes 0 and 1 debounce template picks, using
 * inputState as the time of the last accepted pick. Other indexes store a String and raise a
 * Boolean flag.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.syvato.bemyvoice.template.TemplateType

class TemplateInputCallbacks(
    private val inputState: MutableState<Any?>,
    private val outputState: MutableState<Any?>,
    private val templateInputIndex: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (templateInputIndex) {
            0 -> {
                val it = value as TemplateType
                // A pick is taken only if more than 300 ms have passed since the last accepted
                // one. For example, after a pick at 1000, one at 1250 is dropped and one at 1301
                // is taken. inputState must start as a Number, such as 0L.
                val currentTime = System.currentTimeMillis()
                // 防抖检查
                if (currentTime - (inputState.value as Number).toLong() > 300L) {
                    inputState.value = currentTime
                    outputState.value = it
                }
            }
            // Same debounce as index 0.
            1 -> {
                val it = value as TemplateType
                val currentTime = System.currentTimeMillis()
                // 防抖检查
                if (currentTime - (inputState.value as Number).toLong() > 300L) {
                    inputState.value = currentTime
                    outputState.value = it
                }
            }
            else -> {
                val it = value as String
                inputState.value = it
                // On this path inputState must hold text and outputState a Boolean, unlike the
                // debounce paths.
                setStateFlagValue(outputState as MutableState<Boolean>, true)
            }
        }
    }
}
