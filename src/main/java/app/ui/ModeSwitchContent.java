/*
 * Restart body for EmptyStateSection: whatever mode holds, invoke draws that section again with
 * the stored flags and bit 0 set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchContent implements Function2 {

    public final int flags;
    public final int mode;

    /**
     * Arguments come flags first and mode second; the fields are assigned in the opposite order,
     * but each still gets its own value.
     */
    public ModeSwitchContent(int flags, int mode) {
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument was unboxed only so that a null or non-Integer value fails at once;
        // in every mode flags 2 become 3 before updateChangedFlags.
        switch (mode) {
            case 0:
                MainActivityKt.EmptyStateSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                MainActivityKt.EmptyStateSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
