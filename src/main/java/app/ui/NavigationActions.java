/*
 * Zero-argument callbacks with $switch choosing among four bodies: leaving a screen, speaking a
 * message, adding a message as a custom template, and saving a template order. Each branch casts
 * the three Object fields to its own types, so an instance only works with the branch its
 * constructor set up. $recorded is always a MutableState. It holds a Boolean in branch 0, a flag
 * passed to setStateFlag in branches 1 and 2, and a list of TemplateSortItem in the default
 * branch.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.syvato.bemyvoice.MessageViewModel;
import com.syvato.bemyvoice.template.TemplateManager;
import com.syvato.bemyvoice.template.TemplateSortItem;
import com.syvato.bemyvoice.tts.TTSManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationActions implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int $switch;
    public final Object $navigate;
    public final Object $playAndOpen;
    public final Object $popupContainer;
    public final MutableState $recorded;
    /**
     * Fixes $switch to 0 and stores the arguments out of order: changedState goes to $recorded,
     * counterState to $playAndOpen and updatedState to $popupContainer.
     */
    public NavigationActions(NavHostController navHostController, MutableState changedState, MutableState counterState, MutableState updatedState) {
        this.$switch = 0;
        this.$navigate = navHostController;
        this.$recorded = changedState;
        this.$playAndOpen = counterState;
        this.$popupContainer = updatedState;
    }
    public NavigationActions(Object target, Object first, Object second, MutableState mutableState, int theSwitch) {
        this.$switch = theSwitch;
        this.$navigate = target;
        this.$playAndOpen = first;
        this.$popupContainer = second;
        this.$recorded = mutableState;
    }
    @Override
    public final Object invoke() {
        switch (this.$switch) {
            case 0:
                NavController navController = (NavHostController) this.$navigate;
                MutableState counterState = (MutableState) this.$playAndOpen;
                MutableState updatedState = (MutableState) this.$popupContainer;
                MutableState changedState = this.$recorded;
                // Example: with changed true and counter 3, the result is counter 4, changed false
                // and updated true. If changed is false, only the pop happens. The pop always
                // runs, after any state writes.
                if (((Boolean) changedState.getValue()).booleanValue()) {
                    counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                    changedState.setValue(false);
                    updatedState.setValue(true);
                }
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                TTSManager ttsManager = (TTSManager) this.$navigate;
                Function1 onSpeak = (Function1) this.$playAndOpen;
                Message message = (Message) this.$popupContainer;
                // When TTS is not ready, nothing is spoken and onSpeak is not called, but
                // setStateFlag below still runs.
                if (ttsManager.isReady()) {
                    onSpeak.invoke(message.getText());
                    ttsManager.speak(message.getText());
                }
                MainActivityKt.setStateFlag(this.$recorded, false);
                return Unit.INSTANCE;
            case 2:
                MessageViewModel messageViewModel = (MessageViewModel) this.$navigate;
                Message templateMessage = (Message) this.$playAndOpen;
                Function0 onAdded = (Function0) this.$popupContainer;
                messageViewModel.addCustomTemplate(templateMessage.getText());
                onAdded.invoke();
                MainActivityKt.setStateFlag(this.$recorded, false);
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.$navigate;
                Function0 onSaved = (Function0) this.$playAndOpen;
                Function0 onFinish = (Function0) this.$popupContainer;
                Iterable iterable = (Iterable) this.$recorded.getValue();
                // collectionSizeOrDefault presizes the list to the iterable's size when it is a
                // Collection, and to 10 otherwise.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iter = iterable.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    collection.add(((TemplateSortItem) next).getTemplateType());
                }
                // Types keep the list's order, so items [A, B] save as [type of A, type of B].
                // onSaved and then onFinish run only after the save returns.
                TemplateManager.INSTANCE.saveTemplateOrder(context, (List) collection);
                onSaved.invoke();
                onFinish.invoke();
                return Unit.INSTANCE;
        }
    }
}
