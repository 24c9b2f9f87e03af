/*
 * Click callback that changes one MutableState in the way mode picks: clear a flag through a
 * helper, set it false or true directly, or count an integer up by one.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {

    public final int mode;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 and any mode above 3 go through MainActivityKt helpers with false instead
                // of setting the value here.
                MainActivityKt.setStateFlag(this.state, false);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                MutableState state = this.state;
                // Mode 3 needs a numeric value or the cast throws; 4 becomes 5, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                break;
            default:
                MainActivityKt.setStateFlagValue(this.state, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
