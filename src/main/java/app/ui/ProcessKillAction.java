/*
 * Callback that, depending on mode, either does nothing or ends the running app process.
 */
package app.ui;

import android.os.Process;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProcessKillAction implements Function0 {

    // 0: do nothing, otherwise end the app's own process
    public final int mode;

    public ProcessKillAction(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                // myPid names this app's own process, so only that process is ended.
                Process.killProcess(Process.myPid());
                return Unit.INSTANCE;
        }
    }
}
