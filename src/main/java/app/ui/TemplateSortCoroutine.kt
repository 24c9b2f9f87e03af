/*
 * Runs one of three suspend jobs chosen by kind, with the four untyped fields cast differently in
 * each. Kind 0 writes the texts of a custom phrase list through TemplateManager, then runs two
 * callbacks; kind 1 reacts to one SharingCommand for a float shared flow; any other kind drives
 * that sharing under a SharingStarted strategy, building kind 1 instances through the secondary
 * constructor to handle each command.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.syvato.bemyvoice.template.CustomTemplateSortItem
import com.syvato.bemyvoice.template.TemplateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class TemplateSortCoroutine(
    val label: Any?,
    val second: Any?,
    val third: Any?,
    val first: Any?,
    val kind: Int
) : suspend (Any?) -> Unit {

    /**
     * Puts upstream in second, the shared flow in third and the reset value in first, the slots
     * kind 1 reads.
     */
    constructor(upstream: Flow<Float>, shared: MutableSharedFlow<Float>, initialValue: Float) :
        this(null, upstream, shared, initialValue, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val value = (first as MutableState<*>).value as List<CustomTemplateSortItem>
                val list = ArrayList<String>()
                // Texts are saved in list order, so the stored order is the current order of the
                // list held in first.
                for (item in value) {
                    list.add(item.text)
                }
                val context = label as Context
                // Saving completes before second and then third run.
                TemplateManager.saveCustomTemplateOrder(context, list)
                (second as () -> Unit).invoke()
                (third as () -> Unit).invoke()
            }
            1 -> {
                // Here the parameter is the sharing command to apply
                val shared = third as MutableSharedFlow<Float>
                when (scope as SharingCommand) {
                    // collect suspends until cancelled; collectLatest upstream cancels it when the
                    // next distinct command arrives, which is how STOP ends the sharing.
                    SharingCommand.START -> (second as Flow<Float>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> shared.tryEmit(first as Float)
                }
            }
            else -> {
                // Shares upstream into the shared flow according to the start strategy
                val started = label as SharingStarted
                val upstream = second as Flow<Float>
                val shared = third as MutableSharedFlow<Float>
                // Other strategies map subscriber counts to commands; distinctUntilChanged drops
                // repeats, so a second START does not restart a running collection.
                when {
                    started === SharingStarted.Eagerly -> upstream.collect(shared)
                    started === SharingStarted.Lazily -> {
                        // Lazily waits for the first subscriber, then collects without ever
                        // stopping.
                        shared.subscriptionCount.first { it > 0 }
                        upstream.collect(shared)
                    }
                    else -> started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(TemplateSortCoroutine(upstream, shared, first as Float))
                }
            }
        }
    }
}
