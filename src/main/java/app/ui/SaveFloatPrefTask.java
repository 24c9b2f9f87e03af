/*
 * Coroutine body that writes one float into a preference slot under the slot's key. Each invoke
 * copies the task with the caller's continuation through create, runs the write at once and
 * returns Unit.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.util.ComposeUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SaveFloatPrefTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PreferenceSlot prefStore;
    public final float value;

    public SaveFloatPrefTask(PreferenceSlot prefStore, float value, Continuation continuation) {
        super(2, continuation);
        this.prefStore = prefStore;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps prefStore and value, so a single task object can be invoked again and
        // again.
        return new SaveFloatPrefTask(this.prefStore, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveFloatPrefTask saveFloatPrefTask = (SaveFloatPrefTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveFloatPrefTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtils.throwOnFailure(obj);
        PreferenceSlot preferenceSlot = this.prefStore;
        // Only this key changes; a value of 1.5 stored under the slot's key replaces any float
        // already held there.
        preferenceSlot.preferences.edit().putFloat(preferenceSlot.key, this.value).apply();
        return Unit.INSTANCE;
    }
}
