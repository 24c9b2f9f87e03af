package functions;

import kotlin.jvm.functions.Function1;

/**
 * A callback that receives one item (a message, a text or a template type).
 */
public interface ItemBuilder extends Function1 {
}
