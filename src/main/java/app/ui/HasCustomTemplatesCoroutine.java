/*
 * Coroutine body that asks TemplateManager whether custom templates exist for the captured Context
 * and writes the answer into the captured MutableState, so composables reading that state
 * recompose on a change. invoke calls create to get a fresh instance bound to the caller's
 * Continuation, then runs invokeSuspend with Unit. Both $switch values run the same body, and
 * create carries the switch over so the copy takes the same branch. The body has no suspension
 * point, so it finishes within one invokeSuspend call.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.syvato.bemyvoice.template.TemplateManager;

import app.util.ComposeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HasCustomTemplatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $switch;
    public final Context $context;
    public final MutableState $hasCustomTemplates;
    public HasCustomTemplatesCoroutine(Context context, MutableState mutableState, Continuation continuation, int theSwitch) {
        // Arity 2 matches the CoroutineScope and Continuation pair that invoke receives.
        super(2, continuation);
        this.$switch = theSwitch;
        this.$context = context;
        this.$hasCustomTemplates = mutableState;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.$switch) {
            case 0:
                return new HasCustomTemplatesCoroutine(this.$context, this.$hasCustomTemplates, completion, 0);
            default:
                return new HasCustomTemplatesCoroutine(this.$context, this.$hasCustomTemplates, completion, 1);
        }
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$switch) {
            case 0: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUtils.throwOnFailure($result);
                this.$hasCustomTemplates.setValue(TemplateManager.INSTANCE.hasCustomTemplates(this.$context));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeUtils.throwOnFailure($result);
                this.$hasCustomTemplates.setValue(TemplateManager.INSTANCE.hasCustomTemplates(this.$context));
                return Unit.INSTANCE;
            }
        }
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$switch) {
            case 0:
                // A new instance per call lets one callback object be launched more than once
                // without sharing coroutine state.
                return ((HasCustomTemplatesCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HasCustomTemplatesCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
