/*
 * Serves two setters chosen by an index. Index 0 can only clear a Boolean flag, and any other
 * index stores the given String.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetterCallback(
    private val boolValue: MutableState<Any?>,
    private val stateSetterIndex: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (stateSetterIndex) {
            0 -> {
                // A true value is ignored, so this path can turn the flag off but never on.
                if (!(value as Boolean)) {
                    setStateFlagValue(boolValue as MutableState<Boolean>, false)
                }
            }
            else -> {
                val it = value as String
                boolValue.value = it
            }
        }
    }
}
