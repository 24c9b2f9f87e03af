/*
 * Builds the Compose UI for speaking typed text and preset phrases aloud. BeMyVoiceApp keeps one
 * TTSManager for as long as it stays composed. It hosts a navigation graph that starts at the
 * "main" route and hands that manager and its refresh states to the graph's builder. MainScreen
 * stacks category tabs, the list of sent messages, a swipeable page of preset phrases and a text
 * input. Sending typed text adds it to the MessageViewModel list, and both sending and tapping a
 * preset store the text as speakingText and pass it to TTSManager.speak. The tabs and the pager
 * read and write one shared category selection, and templateRefreshTrigger and
 * customTemplateVersion make both sections re-read TemplateManager after templates change.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import app.sheet.BottomSheetDialog
import app.widgets.ActionButtons
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.syvato.bemyvoice.MessageViewModel
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateType
import com.syvato.bemyvoice.tts.TTSManager

@Composable
fun BeMyVoiceApp() {
    val navController = rememberNavController()
    val context = LocalContext.current
    // remember keeps one TTSManager across recompositions. It is the instance every screen below
    // speaks through, and the one shut down when this composable leaves composition.
    val ttsManager = remember { TTSManager(context) }
    // The counter and both flags live above the navigation graph, so they outlast moves between
    // destinations. They go to the graph builder as MutableState objects rather than plain values,
    // so writes made there reach this scope.
    val templateRefreshTrigger = remember { mutableStateOf(0) }
    val sortOrderChanged = remember { mutableStateOf(false) }
    val templatesChanged = remember { mutableStateOf(false) }

    // Starts the speech engine; the kept speech rate is applied once it is ready.
    LaunchedEffect(Unit) {
        SideEffectCoroutine(0, ttsManager, context)
    }

    // Collects the settings flow for as long as BeMyVoiceApp stays composed, applying each emitted
    // settings value to the engine in order of arrival.
    LaunchedEffect(Unit) {
        ttsManager.getSettings(context).collect {
            ttsManager.applySettings(it)
        }
    }

    // Releases the speech engine when BeMyVoiceApp leaves composition, so the remembered manager
    // is not used after that.
    DisposableEffect(Unit) {
        onDispose {
            ttsManager.shutdown()
        }
    }

    // Read as state, so each navigation recomposes this function and updates the BackHandler
    // below. The route is null while the back stack has no entry, and null also counts as "not
    // main".
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route

    // 不在主页面时，返回键回到上一页
    BackHandler(enabled = currentRoute != "main") {
        // On "main" the handler is disabled and back falls through to the system default; on any
        // other route it pops one screen.
        navController.popBackStack()
    }

    // sortOrderChanged is raised when a sort order is saved; back from that screen then bumps the
    // refresh counter and raises templatesChanged.
    NavHost(
        navController = navController,
        startDestination = "main",
        builder = SettingsNavContent(navController, ttsManager, templateRefreshTrigger, templatesChanged, sortOrderChanged)
    )
}

/**
 * The main screen. The caller sets shouldRefreshTemplates after templates change, and
 * onTemplatesRefreshed is called once the selection has been checked against the new list. Each
 * change of templateRefreshTrigger makes the tab and preset sections re-read TemplateManager.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    onNavigateToSettings: () -> Unit,
    ttsManager: TTSManager,
    templateRefreshTrigger: Int,
    shouldRefreshTemplates: Boolean,
    onTemplatesRefreshed: () -> Unit
) {
    val context = LocalContext.current

    // 初始分类：排序后的第一个可见分类
    val initialTemplateType = remember {
        // Computed once by remember, so later template changes do not move it; the refresh effect
        // below handles those. Example: sorted types [CUSTOM, DAILY] with no custom templates
        // leave [DAILY], so DAILY is picked; an empty list also falls back to DAILY.
        val sortedTypes = TemplateManager.getSortedTemplateTypes(context)
        val visibleTypes = if (TemplateManager.hasCustomTemplates(context)) {
            sortedTypes
        } else {
            sortedTypes.filter { it != TemplateType.CUSTOM }
        }
        visibleTypes.firstOrNull() ?: TemplateType.DAILY
    }
    // This single state object is read through the delegate below and is also handed to the tab
    // callback. A tab pick and a pager swipe therefore write the same selection.
    val selectedTemplateTypeState = remember { mutableStateOf<Any?>(initialTemplateType) }
    var selectedTemplateType by selectedTemplateTypeState as MutableState<TemplateType>

    // 模板变化后刷新当前分类
    LaunchedEffect(shouldRefreshTemplates, templateRefreshTrigger) {
        // Runs when either key changes but acts only while the flag is set. It checks against the
        // unfiltered sorted list, so a CUSTOM selection stays as long as getSortedTemplateTypes
        // still returns CUSTOM. A dropped type is replaced by the first sorted type, or by DAILY
        // if the list is empty.
        if (shouldRefreshTemplates) {
            val sortedTypes = TemplateManager.getSortedTemplateTypes(context)
            if (selectedTemplateType !in sortedTypes) {
                selectedTemplateType = sortedTypes.firstOrNull() ?: TemplateType.DAILY
            }
            // Called even when the selection is kept, so the caller learns that the check ran.
            onTemplatesRefreshed()
        }
    }

    // Current input text. On send it is added to the list, stored as speakingText and spoken, all
    // before it is cleared to an empty string, because each of those steps reads it.
    var valueText by remember { mutableStateOf("") }
    // Bumped when a message is saved as a preset. The tab and preset sections key their
    // custom-template checks on it, so a first custom template makes the CUSTOM tab and page
    // appear.
    var customTemplateVersion by remember { mutableStateOf(0) }
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val viewModel: MessageViewModel = viewModel()
    val messages by viewModel.messages.collectAsState()
    // Mirrors the TTS speaking flow and decides whether the playback sheet is shown; speakingText
    // is the text that sheet is given.
    var isSpeaking by remember { mutableStateOf(false) }
    var speakingText by remember { mutableStateOf("") }

    // 隐私协议相关状态
    var isFirstLaunch by remember {
        // A missing privacy_agreed key counts as not agreed, so the dialog keeps showing on every
        // start until the agree action stores true.
        val prefs = context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE)
        mutableStateOf(!prefs.getBoolean("privacy_agreed", false))
    }
    val lastClickTime = remember { mutableStateOf<Any?>(0L) }

    // 滚动时收起键盘
    LaunchedEffect(scrollState.isScrollInProgress) {
        if (scrollState.isScrollInProgress) {
            focusManager.clearFocus()
        }
    }

    // 观察TTS朗读状态
    LaunchedEffect(Unit) {
        // Collection is cancelled when MainScreen leaves composition. Until then each emitted
        // value is copied into isSpeaking.
        ttsManager.isSpeaking.collect { speaking ->
            isSpeaking = speaking
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("Be My Voice") },
                actions = {
                    TextButton(onClick = onNavigateToSettings) {
                        Text("设置")
                    }
                }
            )
        }
    ) { innerPadding ->
        // 删除确认对话框状态
        var showDeleteDialog by remember { mutableStateOf(false) }
        var pendingDeleteMessage by remember { mutableStateOf<Message?>(null) }

        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
        ) {
            // 顶部预设词分类菜单
            CategoryTabsSection(
                selectedTemplateType = selectedTemplateType,
                onTemplateSelected = TemplateInputCallbacks(lastClickTime, selectedTemplateTypeState, 0),
                templateRefreshTrigger = templateRefreshTrigger,
                customTemplateVersion = customTemplateVersion
            )

            // 上方消息区域（80%）
            if (messages.isEmpty()) {
                // Emits nothing, so with no messages no child takes the weighted space and the
                // preset section sits directly under the tabs.
                EmptyStateSection()
            } else {
                // Remembered only in this branch, so emptying the list discards it. When messages
                // return, a fresh list state starts at the top.
                val listState = rememberLazyListState()

                // 监听消息列表变化
                LaunchedEffect(messages.size) {
                    // Keyed on the count, so every add or delete scrolls to the last item.
                    // Example: 5 messages scroll to index 4. The guard skips an empty list, where
                    // the index would be -1.
                    if (messages.isNotEmpty()) {
                        listState.scrollToItem(messages.size - 1)
                    }
                }

                // 消息列表区域
                LazyColumn(
                    modifier = Modifier
                        .weight(0.8f)
                        .fillMaxWidth()
                        .padding(16.dp, 8.dp, 16.dp, 8.dp),
                    state = listState
                ) {
                    // Because weight 0.8f is the only weight in the Column, the list takes all the
                    // height the other sections leave free. Items have no key, so rows are matched
                    // by position. The delete lambda ignores its argument and captures the row's
                    // message instead.
                    items(messages) { message ->
                        MessageItem(
                            message = message,
                            ttsManager = ttsManager,
                            viewModel = viewModel,
                            onDeleteMessage = {
                                pendingDeleteMessage = message
                                showDeleteDialog = true
                            },
                            onCustomTemplateAdded = {
                                customTemplateVersion++
                            },
                            onSpeakText = { speakingText = it }
                        )
                    }
                }
            }

            // 下方预设词区域
            PresetPhrasesSection(
                selectedTemplateType = selectedTemplateType,
                ttsManager = ttsManager,
                onTemplateTypeChanged = { selectedTemplateType = it },
                templateRefreshTrigger = templateRefreshTrigger,
                customTemplateVersion = customTemplateVersion,
                onSpeakText = { speakingText = it }
            )

            // 底部输入区域
            InputSection(
                inputText = valueText,
                onInputTextChange = { valueText = it },
                onSendClick = {
                    viewModel.addMessage(valueText)
                    speakingText = valueText
                    ttsManager.speak(valueText)
                    valueText = ""
                    focusManager.clearFocus()
                }
            )
        }

        // 删除确认对话框
        if (showDeleteDialog && pendingDeleteMessage != null) {
            // Shown only while showDeleteDialog is set and a message is pending, and the !! in the
            // confirm action relies on that check. Only confirm deletes; cancel and dismiss just
            // clear both states.
            AlertDialog(
                onDismissRequest = {
                    showDeleteDialog = false
                    pendingDeleteMessage = null
                },
                title = { Text("确认删除") },
                text = { Text("您想删除这条消息吗？") },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.deleteMessage(pendingDeleteMessage!!)
                        showDeleteDialog = false
                        pendingDeleteMessage = null
                    }) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        showDeleteDialog = false
                        pendingDeleteMessage = null
                    }) {
                        Text("取消")
                    }
                }
            )
        }

        // 正在朗读时显示播放对话框，可停止朗读
        if (isSpeaking) {
            // Shown only while the speaking flow reports true, so it goes away by itself when
            // speech ends. The second argument stops speech and the third does nothing.
            BottomSheetDialog(speakingText, { ttsManager.stop() }, { })
        }

        // 首次启动时显示隐私协议对话框
        if (isFirstLaunch) {
            // Shown while isFirstLaunch is true. The first lambda stores the agreement with apply,
            // which updates the preferences in memory at once and writes to disk asynchronously,
            // then hides the dialog by clearing isFirstLaunch.
            ActionButtons.Show(
                {
                    context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("privacy_agreed", true).apply()
                    isFirstLaunch = false
                },
                ProcessKillAction(1),
                OpenLinkAction(context, 0)
            )
        }
    }
}

/** Sets a Boolean state, e.g. a menu's expanded flag. */
fun setStateFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

/**
 * Only forwards to setStateFlag, with the same arguments.
 */
fun setStateFlagValue(state: MutableState<Boolean>, flag: Boolean) = setStateFlag(state, flag)

/** A message row that shows only its text: onClick on a tap, onLongClick on a long press. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageItem(message: String, isSpeaking: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    // The background is dark gray while isSpeaking is true and black otherwise. Taps and long
    // presses go straight to the given callbacks.
    Card(
        modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
        colors = CardDefaults.cardColors(containerColor = if (isSpeaking) Color.DarkGray else Color.Black)
    ) {
        Text(text = message, modifier = Modifier.padding(12.dp), color = Color.White)
    }
}

/**
 * A right-aligned message bubble whose press opens a menu with copy, add as preset, speak again
 * and delete. The callbacks let the caller run the delete confirmation, refresh the preset
 * sections and update the text shown while speaking.
 */
@Composable
fun MessageItem(message: Message,
                ttsManager: TTSManager,
                viewModel: MessageViewModel,
                onDeleteMessage: (Message) -> Unit,
                onCustomTemplateAdded: () -> Unit,
                onSpeakText: (String) -> Unit) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Opened by the press effect below; closed by dismissing the menu or by choosing any item.
    var showMenu by remember { mutableStateOf(false) }

    // 使用 InteractionSource 来监听长按
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // 当用户长按时显示菜单
    LaunchedEffect(isPressed) {
        // Opens the menu as soon as the clickable reports a press, without waiting for a long
        // press. The clickable's onClick is empty, so this is the only reaction. A false value
        // leaves the menu as it is.
        if (isPressed) {
            showMenu = true
        }
    }

    // End arrangement pushes each bubble to the right edge of the list.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The Box wraps both the card and the menu, so the DropdownMenu anchors at the card's
        // position.
        Box(contentAlignment = Alignment.TopStart) {
            // indication = null suppresses the ripple, so a press gives no visual feedback apart
            // from the menu.
            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { }
                    ),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Black
                )
            ) {
                // Unlimited maxLines with softWrap lets a long message wrap to any height instead
                // of being cut.
                Text(
                    text = message.text,
                    modifier = Modifier.padding(12.dp),
                    color = Color.White,
                    overflow = TextOverflow.Visible,
                    maxLines = Int.MAX_VALUE,
                    softWrap = true
                )
            }

            DropdownMenu(
                expanded = showMenu,
                onDismissRequest = { showMenu = false }
            ) {
                // Copies the plain message text as an AnnotatedString with no styling.
                DropdownMenuItem(
                    text = { Text("复制") },
                    onClick = {
                        clipboardManager.setText(AnnotatedString(message.text))
                        showMenu = false
                    }
                )
                // Saves the text through the view model first, then bumps the caller's version so
                // the tabs and presets re-check for custom templates.
                DropdownMenuItem(
                    text = { Text("添加为新预设") },
                    onClick = {
                        viewModel.addCustomTemplate(message.text)
                        onCustomTemplateAdded()
                        showMenu = false
                    }
                )
                // Speaks the text again and reports it, so the playback sheet shows this message.
                DropdownMenuItem(
                    text = { Text("再次朗读") },
                    onClick = {
                        ttsManager.speak(message.text)
                        onSpeakText(message.text)
                        showMenu = false
                    }
                )
                // Only asks the caller to delete; the caller's confirmation dialog does the actual
                // deletion.
                DropdownMenuItem(
                    text = { Text("删除") },
                    onClick = {
                        onDeleteMessage(message)
                        showMenu = false
                    }
                )
            }
        }
    }
}

/**
 * A pager of preset phrase lists with one page per visible category, kept in step with the shared
 * selection in both directions. Tapping a phrase speaks it and reports its text.
 */
@Composable
fun PresetPhrasesSection(
    selectedTemplateType: TemplateType,
    ttsManager: TTSManager,
    onTemplateTypeChanged: (TemplateType) -> Unit,
    templateRefreshTrigger: Int,
    customTemplateVersion: Int,
    onSpeakText: (String) -> Unit
) {
    val context = LocalContext.current
    TemplateManager.getTemplates(context, selectedTemplateType)

    // Set once from TemplateManager, then re-read whenever either version number changes.
    var hasCustomTemplates by remember { mutableStateOf(TemplateManager.hasCustomTemplates(context)) }

    // 模板变化后重新检测是否有自定义模板
    LaunchedEffect(templateRefreshTrigger, customTemplateVersion) {
        hasCustomTemplates = TemplateManager.hasCustomTemplates(context)
    }

    // 获取排序后的模板类型，检查是否有自定义模板
    val sortedTemplateTypes = if (hasCustomTemplates) {
        TemplateManager.getSortedTemplateTypes(context)
    } else {
        TemplateManager.getSortedTemplateTypes(context).filter { it != TemplateType.CUSTOM }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .padding(16.dp, 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
    ) {
        // 使用Pager来实现左右滑动切换分类
        val initialIndex = sortedTemplateTypes.indexOf(selectedTemplateType).takeIf { it >= 0 } ?: 0
        // initialIndex counts only when the pager state is first created; after that the effects
        // below move the page. A selection missing from the list (index -1) starts on page 0.
        val pagerState = rememberPagerState(pageCount = { sortedTemplateTypes.size }, initialPage = initialIndex)

        // 监听Pager页面变化，更新selectedTemplateType
        LaunchedEffect(pagerState.settledPage) {
            // Only the page the pager settles on counts: the pages a tab's animation passes through
            // would change the selection and cancel that animation half-way. The bounds check
            // guards against settledPage pointing past a list that just got shorter. The
            // inequality check stops the two effects from feeding each other: a pager move only
            // reports a type that differs from the current selection.
            if (pagerState.settledPage >= 0 && pagerState.settledPage < sortedTemplateTypes.size) {
                val newType = sortedTemplateTypes[pagerState.settledPage]
                if (newType != selectedTemplateType) {
                    onTemplateTypeChanged(newType)
                }
            }
        }

        // 监听selectedTemplateType变化，更新Pager位置
        LaunchedEffect(selectedTemplateType, sortedTemplateTypes) {
            // Lists compare by content, so a freshly built but equal list does not restart this
            // effect. A selection missing from the list targets page 0. The currentPage check
            // skips the animation when the pager already shows the target, as it does right after
            // a swipe reported that type.
            val targetIndex = sortedTemplateTypes.indexOf(selectedTemplateType).takeIf { it >= 0 } ?: 0
            if (pagerState.currentPage != targetIndex) {
                pagerState.animateScrollToPage(targetIndex)
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val currentType = sortedTemplateTypes.getOrNull(page) ?: TemplateType.DAILY
            // getOrNull with a DAILY fallback covers a page index past a list that just shrank.
            // Templates are looked up per page, so each page shows its own category, not only the
            // selected one.
            val currentTemplates = TemplateManager.getTemplates(context, currentType)

            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                items(currentTemplates) { template ->
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Speaks the phrase and reports its text for the playback sheet;
                                // the phrase is not added to the message list.
                                ttsManager.speak(template)
                                onSpeakText(template)
                            },
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                    ) {
                        Text(
                            text = template,
                            modifier = Modifier.padding(12.dp),
                            color = Color.Black
                        )
                    }
                }

                // 在日常分类示例列表的末尾添加说明（仅当没有自定义分类时）
                if (currentType == TemplateType.DAILY && !sortedTemplateTypes.contains(TemplateType.CUSTOM)) {
                    // This hint is added only to the DAILY page, and only while CUSTOM is missing
                    // from the visible list, which is the case whenever hasCustomTemplates is
                    // false.
                    item {
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { },
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.secondaryContainer
                            ),
                            shape = RoundedCornerShape(8.dp)
                        ) {
                            Column(
                                modifier = Modifier.padding(12.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "💡 添加自己的内容吧~ 👉",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A horizontally scrolling tab row of the visible categories. The selected tab is black with white
 * text, and tapping any other tab reports its type. CUSTOM is filtered the same way as in
 * PresetPhrasesSection.
 */
@Composable
fun CategoryTabsSection(
    selectedTemplateType: TemplateType,
    onTemplateSelected: (TemplateType) -> Unit,
    templateRefreshTrigger: Int,
    customTemplateVersion: Int
) {
    val context = LocalContext.current

    // Set once from TemplateManager, then re-read whenever either version number changes, so the
    // CUSTOM tab appears or disappears with the templates.
    var hasCustomTemplates by remember { mutableStateOf(TemplateManager.hasCustomTemplates(context)) }

    // 模板变化后重新检测是否有自定义模板
    LaunchedEffect(templateRefreshTrigger, customTemplateVersion) {
        hasCustomTemplates = TemplateManager.hasCustomTemplates(context)
    }

    // Read again on every recomposition, so a newly saved sort order shows on the next one.
    val allTemplateTypes = TemplateManager.getSortedTemplateTypes(context)

    // 根据是否有自定义模板来过滤显示的分类
    val templateTypes = if (hasCustomTemplates) {
        allTemplateTypes
    } else {
        allTemplateTypes.filter { it != TemplateType.CUSTOM }
    }

    val scrollState = rememberScrollState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .horizontalScroll(scrollState)
            .padding(16.dp, 4.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tabs are drawn in sorted order, and each one remembers its own interaction source.
        templateTypes.forEach { type ->
            val isSelected = type == selectedTemplateType
            val interactionSource = remember { MutableInteractionSource() }

            Card(
                modifier = Modifier
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource,
                    ) {
                        // Tapping the tab that is already selected does nothing, so the callback
                        // only receives real changes.
                        if (type != selectedTemplateType) {
                            onTemplateSelected(type)
                        }
                    },
                colors = CardDefaults.cardColors(
                    containerColor = if (isSelected) Color.Black else MaterialTheme.colorScheme.surfaceVariant
                )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // TemplateManager supplies the label for each type; maxLines = 1 keeps every
                    // tab on a single line.
                    Text(
                        text = TemplateManager.getTypeNameWithIcon(context, type),
                        color = if (isSelected) Color.White else Color.Black,
                        style = MaterialTheme.typography.labelMedium,
                        maxLines = 1,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Emits nothing. With no messages, the preset section therefore follows the tabs with no gap.
 */
@Composable
fun EmptyStateSection() {
    // 不显示任何内容
}

// InputSection 组件
@Composable
fun InputSection(
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onSendClick: () -> Unit
) {
    // Used only by the keyboard Send action. The button path leaves clearing focus to onSendClick.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the field all the row width left after the 8dp spacer and the 48dp
        // button.
        OutlinedTextField(
            value = inputText,
            onValueChange = onInputTextChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text("输入文字") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Send
            ),
            keyboardActions = KeyboardActions(
                onSend = {
                    if (inputText.isNotBlank()) {
                        // Blank input, such as spaces only, is not sent, but focus is cleared
                        // either way. Non-blank text is sent as typed, without trimming.
                        onSendClick()
                    }
                    focusManager.clearFocus()
                }
            ),
            shape = RoundedCornerShape(24.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = MaterialTheme.colorScheme.primary,
                unfocusedBorderColor = MaterialTheme.colorScheme.outline,
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface
            )
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Uses the same blank check as the keyboard action, so both paths send under one rule.
        IconButton(
            onClick = { if (inputText.isNotBlank()) onSendClick() },
            modifier = Modifier
                .size(48.dp)
                .background(Color.Black, RoundedCornerShape(24.dp))
        ) {
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = "发送",
                tint = Color.White
            )
        }
    }
}
