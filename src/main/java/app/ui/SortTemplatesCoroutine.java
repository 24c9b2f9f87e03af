/*
 * Coroutine body that settles which template type starts out selected. If $hasCustomOnly is true,
 * it only calls $onValid. Otherwise, when $availableCount is positive, it takes TemplateManager's
 * sorted types, drops CUSTOM unless custom templates exist, and stores the first remaining type in
 * $selectedType. invoke builds a fresh copy through create and runs it with Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.syvato.bemyvoice.template.TemplateManager;
import com.syvato.bemyvoice.template.TemplateType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.util.ComposeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SortTemplatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $hasCustomOnly;
    public final Function0 $onValid;
    public final int $availableCount;
    public final Context $context;
    public final MutableState $selectedType;
    public SortTemplatesCoroutine(boolean hasCustomOnly, Function0 onValid, int availableCount, Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$hasCustomOnly = hasCustomOnly;
        this.$onValid = onValid;
        this.$availableCount = availableCount;
        this.$context = context;
        this.$selectedType = mutableState;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        ComposeUtils.throwOnFailure($result);
        // This branch takes priority over $availableCount. When it is false and the count is zero
        // or less, nothing happens.
        if (this.$hasCustomOnly) {
            this.$onValid.invoke();
        } else if (this.$availableCount > 0) {
            TemplateManager manager = TemplateManager.INSTANCE;
            Context context = this.$context;
            List<TemplateType> sorted = manager.getSortedTemplateTypes(context);
            List<TemplateType> list = sorted;
            // Example: sorted [CUSTOM, A, B] without custom templates becomes [A, B] and A is
            // selected. With custom templates, CUSTOM stays first and is selected.
            if (!manager.hasCustomTemplates(context)) {
                Collection<TemplateType> destination = new ArrayList();
                for (Object next : sorted) {
                    if (((TemplateType) next) != TemplateType.CUSTOM) {
                        destination.add((TemplateType) next);
                    }
                }
                list = (List<TemplateType>) destination;
            }
            // An empty list leaves $selectedType at its old value instead of failing in first.
            if (!list.isEmpty()) {
                this.$selectedType.setValue(CollectionsKt.first(list));
            }
        }
        return Unit.INSTANCE;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SortTemplatesCoroutine(this.$hasCustomOnly, this.$onValid, this.$availableCount, this.$context, this.$selectedType, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SortTemplatesCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
