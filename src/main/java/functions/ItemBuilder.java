// Stand-in package for a kotlin or kotlinx internal that the compiled-form code names (see README).
package functions;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in name for kotlin.jvm.functions.Function1: a callback that receives one item (a message,
 * a text or a template type).
 */
public interface ItemBuilder extends Function1 {
}
