/*
 * One callback with two jobs picked by mode: mode 0 returns the size of a List target, and any
 * other mode tells a MainActivity target that it is fully drawn.
 */
package app.ui;

import com.syvato.bemyvoice.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FullyDrawnOrSizeAction implements Function0 {

    public final int mode;
    public final Object target;

    public FullyDrawnOrSizeAction(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // The target must match the mode; otherwise this cast or the one below throws
                // ClassCastException.
                return Integer.valueOf(((List) this.target).size());
            default:
                ((MainActivity) this.target).reportFullyDrawn();
                return null;
        }
    }
}
