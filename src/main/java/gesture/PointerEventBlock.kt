// Stand-in package for a kotlin or kotlinx internal that the compiled-form code names (see README).
package gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * Stand-in for a compiled pointer-scope block: waits for the next pointer event in the scope.
 */
fun PointerEventBlock(first: Any, second: Any): suspend AwaitPointerEventScope.() -> PointerEvent = {
    awaitPointerEvent()
}
