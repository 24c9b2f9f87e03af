// Stand-in package for a kotlin or kotlinx internal that the compiled-form code names (see README).
package functions;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in name for kotlin.jvm.functions.Function2 as the compiled-form code uses it: a composable
 * body or restart lambda, invoked with the Composer and the changed flags.
 */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
