// Stand-in package for a kotlin or kotlinx internal that the compiled-form code names (see README).
package functions;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name for kotlin.jvm.functions.Function0: a click or state action taking no argument.
 */
public interface ClickAction extends Function0 {
}
