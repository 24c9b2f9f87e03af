/*
 * Captures one MessageItem call (message, TTSManager, view model and three callbacks) so the
 * composition can replay it with a fresh Composer when that item must recompose.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syvato.bemyvoice.MessageViewModel;
import com.syvato.bemyvoice.tts.TTSManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageItemRestart implements Function2 {

    public final Message state;
    public final TTSManager ttsManager;
    public final MessageViewModel viewModel;
    public final Function1 content;
    public final Function0 onClick;
    public final Function1 extraContent;
    public final int flags;

    /**
     * Parameters are stored by position: the first Function1 into content, the Function0 into
     * onClick, the second Function1 into extraContent; invoke passes them back in that order.
     */
    public MessageItemRestart(Message message, TTSManager ttsManager, MessageViewModel viewModel, Function1 onDeleteMessage, Function0 onCustomTemplateAdded, Function1 onSpeakText, int flags) {
        this.state = message;
        this.ttsManager = ttsManager;
        this.viewModel = viewModel;
        this.content = onDeleteMessage;
        this.onClick = onCustomTemplateAdded;
        this.extraContent = onSpeakText;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A null or non-Integer second argument throws at the cast; otherwise it is ignored, and
        // flags 0 become 1 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MainActivityKt.MessageItem(this.state, this.ttsManager, this.viewModel, this.content, this.onClick, this.extraContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
