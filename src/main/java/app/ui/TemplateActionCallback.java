/*
 * Zero-argument callbacks for template and message actions, with $switch choosing the body and
 * each field cast to a different type per branch. Branch 0 reports a template type only when it
 * differs from the one it is compared against. Branch 1 copies a message's text to the clipboard.
 * The default branch, set by the three-argument constructor, passes a message to a callback.
 * Branches 1 and 2 then pass a MutableState and false to setStateFlag.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import com.syvato.bemyvoice.template.TemplateType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TemplateActionCallback implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int $switch;
    public final Object $onCopy;
    public final Object $type;
    public final Object $isExpanded;
    public TemplateActionCallback(Object type, Object isExpanded, Object onCopy, int theSwitch) {
        this.$switch = theSwitch;
        this.$type = type;
        this.$isExpanded = isExpanded;
        this.$onCopy = onCopy;
    }
    public TemplateActionCallback(Function1 callback, Message message, MutableState mutableState) {
        this.$switch = 2;
        this.$onCopy = callback;
        this.$type = message;
        this.$isExpanded = mutableState;
    }
    @Override
    public final Object invoke() {
        switch (this.$switch) {
            case 0:
                // Reference comparison is enough for enum constants, so choosing the type that is
                // already selected does nothing.
                if ((TemplateType) this.$type != (TemplateType) this.$isExpanded) {
                    ((Function1) this.$onCopy).invoke((TemplateType) this.$type);
                }
                return Unit.INSTANCE;
            case 1:
                ClipboardManager clipboard = (ClipboardManager) this.$type;
                Message message = (Message) this.$isExpanded;
                // The two empty lists mean the copied text carries no span or paragraph styles.
                clipboard.setText(new AnnotatedString(message.getText(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                MainActivityKt.setStateFlag((MutableState) this.$onCopy, false);
                return Unit.INSTANCE;
            default:
                ((Function1) this.$onCopy).invoke((Message) this.$type);
                MainActivityKt.setStateFlag((MutableState) this.$isExpanded, false);
                return Unit.INSTANCE;
        }
    }
}
