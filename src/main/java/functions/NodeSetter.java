package functions;

import kotlin.jvm.functions.Function2;

/**
 * A composable body or restart lambda in compiled form: invoked with the Composer and the changed
 * flags.
 */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
