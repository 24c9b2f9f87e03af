/*
 * Renders the main screen body as a Compose layout driven by the state holders passed into
 * MainScreenContent. Messages from uiState fill a scrolling list, while a lower panel holds the
 * template tabs, the preset phrases and the text input. Taps and sends route text through
 * MessageViewModel to the shared TTSManager. Long presses, preset picks and sends put text into
 * messageState and set showDialogState, so the bottom sheet shows that text. The same
 * speechIndexState marks the speaking row in the list and is also passed to both template
 * sections.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.alert.BasicAlertDialog
import app.sheet.BottomSheetDialog
import com.syvato.bemyvoice.MessageViewModel
import com.syvato.bemyvoice.R
import com.syvato.bemyvoice.template.TemplateType
import com.syvato.bemyvoice.tts.TTSManager

/**
 * Scaffold content of the main screen: the message list, the template sections
 * with the text input, and the message and alert dialogs.
 */
class MainScreenContent(
    private val ttsManager: TTSManager,
    private val context: Context,
    private val uiState: State<app.data.chat.ChatUiState>,
    private val viewModel: MessageViewModel,
    private val speechIndexState: MutableState<Int>,
    private val templateState: MutableState<TemplateType>,
    private val messageState: MutableState<String>,
    private val showDialogState: MutableState<Boolean>,
    private val pageCount: Int,
    private val focusManager: FocusManager,
    private val listState: MutableState<Int>,
    private val inputTextState: MutableState<String>,
    private val showAlertState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this box whatever height is left after the bottom panel is
            // measured, so the list shrinks instead of pushing the panel off screen.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn before the LazyColumn, so list rows paint over it, and the offset moves it
                // 12dp below the box's bottom edge.
                Image(
                    painter = painterResource(id = R.mipmap.ic_bemyvoice),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .offset(y = 12.dp)
                        .width(200.dp),
                    contentScale = ContentScale.Fit
                )

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 64.dp, end = 16.dp),
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A row is highlighted only when its index equals speechIndexState, so a value
                    // of 2 marks the third message. A tap speaks it, and a long press puts it in
                    // messageState and opens the sheet.
                    itemsIndexed(uiState.value.messages) { index, message ->
                        MessageItem(
                            message = message,
                            isSpeaking = index == speechIndexState.value,
                            onClick = { viewModel.speakText(ttsManager, message) },
                            onLongClick = {
                                messageState.value = message
                                showDialogState.value = true
                            }
                        )
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // Picking a tab first resets listState to 0 and then swaps the template, so the
                // new template does not inherit the old listState value.
                CategoryTabsSection(
                    templateState.value,
                    { template ->
                        listState.value = 0
                        templateState.value = template
                    },
                    speechIndexState.value,
                    pageCount
                )
                // Takes the same reset-and-switch callback as the tabs, and its last callback
                // opens the sheet for the chosen phrase.
                PresetPhrasesSection(
                    templateState.value,
                    ttsManager,
                    { template ->
                        listState.value = 0
                        templateState.value = template
                    },
                    speechIndexState.value,
                    pageCount,
                    { text ->
                        messageState.value = text
                        showDialogState.value = true
                    }
                )
                InputSection(
                    inputTextState.value,
                    { text -> inputTextState.value = text },
                    {
                        // The text is copied into messageState before inputTextState is cleared
                        // below. Speaking from messageState keeps the speech and the sheet on the
                        // sent text after the input becomes empty.
                        viewModel.addMessage(inputTextState.value)
                        messageState.value = inputTextState.value
                        viewModel.speakText(ttsManager, messageState.value)
                        inputTextState.value = ""
                        // Drops focus from the text field before the sheet opens.
                        focusManager.clearFocus()
                        showDialogState.value = true
                    }
                )
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
        if (showDialogState.value) {
            BottomSheetDialog(
                messageState.value,
                {
                    // Only this callback stops TTS. The other callback just hides the sheet and
                    // lets any speech continue.
                    ttsManager.stop()
                    showDialogState.value = false
                },
                { showDialogState.value = false }
            )
        }
        if (showAlertState.value) {
            // The first callback hides the alert and the second does nothing. The third finishes
            // the host only when context is an Activity, because for any other Context the safe
            // cast yields null and nothing happens.
            BasicAlertDialog(
                { showAlertState.value = false },
                {},
                { (context as? Activity)?.finish() }
            )
        }
    }
}
