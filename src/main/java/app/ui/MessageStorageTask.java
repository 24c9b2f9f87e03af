/*
 * Runs small coroutine jobs against a MessageStorage's saved "message_list" entry or against a
 * sharing command, with the job chosen by state. Each invoke builds a fresh task through create
 * bound to the caller's continuation and runs invokeSuspend on it at once. Clearing removes the
 * entry, loading parses the stored JSON into a list using the storage's gson and list type, and
 * the command test yields a Boolean.
 */
package app.ui;

import com.syvato.bemyvoice.MessageStorage;
import kotlin.jvm.functions.Function2;
import app.util.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingCommand;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Coroutine body whose behaviour is picked by state; state 2 is set only by the two-argument
 * constructor and holds a SharingCommand in target.
 */
public final class MessageStorageTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object target;
    // 0: clear the stored messages, 1: load the stored messages, 2: test the received command
    public final int state;

    /**
     * Used by create for the command-test task; target is left unset here and filled in by create.
     */
    public MessageStorageTask(int arity, Continuation continuation) {
        super(arity, continuation);
        this.state = 2;
    }

    /**
     * super(2, ...) gives the lambda an arity of two, matching the scope and continuation it is
     * invoked with.
     */
    public MessageStorageTask(MessageStorage messageStorage, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.target = messageStorage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // States 0 and 1 ignore obj and carry the same MessageStorage into the copy; the default
        // case stores obj itself, so each command test sees the command it was handed.
        switch (this.state) {
            case 0:
                return new MessageStorageTask((MessageStorage) this.target, continuation, 0);
            case 1:
                return new MessageStorageTask((MessageStorage) this.target, continuation, 1);
            default:
                MessageStorageTask messageStorageTask = new MessageStorageTask(2, continuation);
                messageStorageTask.target = obj;
                return messageStorageTask;
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                MessageStorageTask messageStorageTask = (MessageStorageTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The clear job hands Unit back to the caller whatever invokeSuspend returns.
                messageStorageTask.invokeSuspend(unit);
                return unit;
            case 1:
                // The load job returns invokeSuspend's result, which is the list.
                return ((MessageStorageTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MessageStorageTask) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.state) {
            case 0:
                ComposeUtils.throwOnFailure(obj);
                ((MessageStorage) this.target).prefs.edit().remove("message_list").apply();
                return Unit.INSTANCE;
            case 1:
                List result = EmptyList.INSTANCE;
                ComposeUtils.throwOnFailure(obj);
                MessageStorage messageStorage = (MessageStorage) this.target;
                // A missing entry reads as "[]", so a store that was never written parses to an
                // empty list.
                String json = messageStorage.prefs.getString("message_list", "[]");
                // Unreadable or missing data falls back to an empty list
                try {
                    List list2 = (List) messageStorage.gson.fromJson(json, (Type) messageStorage.messageListType);
                    // gson yields null for stored text such as "null", and in that case the empty
                    // default is kept.
                    if (list2 != null) {
                        result = list2;
                    }
                    return result;
                } catch (Exception e) {
                    return result;
                }
            default:
                ComposeUtils.throwOnFailure(obj);
                // True for any command other than START: STOP gives true, START gives false.
                return Boolean.valueOf((SharingCommand) this.target != SharingCommand.START);
        }
    }
}
