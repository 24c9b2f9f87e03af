package functions;

import kotlin.jvm.functions.Function0;

/**
 * A click or state action taking no argument.
 */
public interface ClickAction extends Function0 {
}
