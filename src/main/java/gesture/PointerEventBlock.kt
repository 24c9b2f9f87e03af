package gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * Waits for the next pointer event in the scope.
 */
fun PointerEventBlock(first: Any, second: Any): suspend AwaitPointerEventScope.() -> PointerEvent = {
    awaitPointerEvent()
}
