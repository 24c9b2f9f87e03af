package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syvato.bemyvoice.MessageViewModel;
import com.syvato.bemyvoice.tts.TTSManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for MessageItem that passes the captured arguments on in their constructor order.
 */
public final class MainScreenContent2 implements Function2 {

    public final Message state;
    public final TTSManager ttsManager;
    public final MessageViewModel viewModel;
    public final Function1 content;
    public final Function0 onClick;
    public final Function1 extraContent;
    public final int flags;

    public MainScreenContent2(Message playbackState, TTSManager ttsManager, MessageViewModel messageViewModel, Function1 content, Function0 onQuickPlay, Function1 menuContent, int flags) {
        this.state = playbackState;
        this.ttsManager = ttsManager;
        this.viewModel = messageViewModel;
        this.content = content;
        this.onClick = onQuickPlay;
        this.extraContent = menuContent;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 forces the restarted MessageItem to recompose; the result is normalised for the
        // stored scope.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Message playbackStateHolder = this.state;
        TTSManager ttsManager = this.ttsManager;
        Function0 clickAction = this.onClick;
        Function1 itemBuilder = this.extraContent;
        // The content field is passed in the fourth position and onClick in the fifth; the
        // quick-play action takes the onClick slot.
        MainActivityKt.MessageItem(playbackStateHolder, ttsManager, this.viewModel, this.content, clickAction, itemBuilder, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
