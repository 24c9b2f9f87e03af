/*
 * Drives the launched app under Robolectric through its main screen: first-launch consent, sending
 * and keeping messages, the speaking dialog, the long-press message menu, the category tabs and
 * the tab-selection debounce. The top-level helpers are shared with the settings tests in this
 * package: freshApp wraps the compose rule so a static factory field is cleared before launch,
 * startApp accepts consent and reports the speech engine ready, and send types a text and waits
 * for it to appear. Speech is checked through the last ShadowTextToSpeech instance, and storage
 * through MessageStorage, TemplateManager and shared preferences read directly. The tests that
 * recreate the activity depend on those stores outliving the activity.
 */
package com.syvato.bemyvoice

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Process
import android.speech.tts.TextToSpeech
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.mutableStateOf
import app.ui.TemplateInputCallbacks
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.util.ReflectionHelpers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File

/** The engine the app started; the test stands in for the device's speech service. */
fun tts(): ShadowTextToSpeech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

/** Agrees to the privacy dialog of a first launch and lets the speech engine report ready. */
fun SemanticsNodeInteractionsProvider.startApp() {
    // On a first launch the consent dialog covers the screen, so it is accepted first; the test
    // then calls the engine's init listener itself with SUCCESS, so the app sees a ready engine.
    onNodeWithText("同意").performClick()
    tts().onInitListener.onInit(TextToSpeech.SUCCESS)
}

/** Types and sends the text, then waits until the kept list shows it. */
fun ComposeTestRule.send(text: String) {
    // hasSetTextAction matches the message input field; onNode fails if more than one node
    // matches, so the screen must have a single editable field.
    onNode(hasSetTextAction()).performTextInput(text)
    onNodeWithContentDescription("发送").performClick()
    // Polls for up to 5000 ms. It counts all matching nodes instead of using onNode, because a
    // sent text can show in more than one place at once.
    waitUntil(5_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}

/**
 * Launches MainActivity as the host does. The view model factory that androidx keeps in a static
 * field is dropped first, so each test's view models get that test's application.
 */
fun appRule() = createAndroidComposeRule<MainActivity>()

/**
 * outerRule makes before() run ahead of the inner compose rule, so the field is already null when
 * the activity launches.
 */
fun freshApp(rule: TestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    // The field is looked up by its private name through reflection, so this depends on that name
    // inside androidx.
    override fun before() = ReflectionHelpers.setStaticField(
        ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null
    )
}).around(rule)

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    // Only chain is registered with JUnit; rule runs inside it and is kept as a field so the tests
    // can reach the activity and the compose finders.
    val rule = appRule()

    @get:Rule
    val chain = freshApp(rule)
    // A getter, so each use reads the application of the test that is running.
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    // NATIVE graphics mode lets view.draw below produce real pixels for the saved picture.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun opensOnMainScreen() {
        // The launcher's package manager knows the app icon; Robolectric's starts without it.
        shadowOf(context.packageManager).setApplicationIcon(context.packageName, context.getDrawable(R.mipmap.ic_bemyvoice))
        // The activity is recreated after the icon is registered, so the new instance can put it
        // into the task description that is checked below.
        rule.activityRule.scenario.recreate()
        rule.startApp()
        listOf("☀️ 日常", "💊 健康", "🚨 紧急", "📞 电话", "🏃 运动", "🚕 出行").forEach {
            rule.onNodeWithText(it).assertIsDisplayed()
        }
        // The first daily phrase being visible shows that the daily tab is the one selected at
        // start.
        rule.onNodeWithText(context.getString(R.string.daily_excuse_1)).assertIsDisplayed()
        rule.onNode(hasSetTextAction()).assertIsDisplayed()
        rule.onNodeWithContentDescription("发送").assertIsDisplayed()
        rule.onNodeWithText("设置").assertIsDisplayed()
        // mTaskDescription is a private field of Activity, read by reflection; a null icon there
        // fails the test.
        val task = ReflectionHelpers.getField<ActivityManager.TaskDescription>(rule.activity, "mTaskDescription")
        assertTrue(task.icon != null)

        // What the README's start command shows: the texts on the screen and a picture of it.
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { root ->
            fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
                    node.children.flatMap { texts(it) }
            // isRoot matches every compose root, so texts in dialogs and popups are printed as
            // well; texts() walks each tree depth first.
            texts(root).forEach { println("screen text: $it") }
        }
        val view = rule.activity.window.decorView
        // The bitmap takes the decor view's measured size, so the picture covers the whole window.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A relative path, resolved against the working directory of the test process.
        val png = File("target/main-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    @Test
    fun privacyConsentIsKeptAndItsButtonsAct() {
        // startApp is not called here, so the consent dialog is still showing and its details
        // button can be pressed.
        rule.onNodeWithText("查看详情").performClick()
        // nextStartedActivity takes the intent that the shadow application recorded, so no browser
        // is needed.
        val intent = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://privacy.example/docx/privacy-policy", intent.dataString)
        rule.onNodeWithText("同意").performClick()
        rule.onAllNodesWithText("查看详情").assertCountEquals(0)
        // Agreeing stores the flag in the privacy_prefs preferences, which is what keeps the
        // dialog away after the recreate below.
        assertTrue(context.getSharedPreferences("privacy_prefs", 0).getBoolean("privacy_agreed", false))

        rule.activityRule.scenario.recreate()
        rule.onAllNodesWithText("同意").assertCountEquals(0)
    }

    @Test
    fun disagreeEndsTheProcess() {
        rule.onNodeWithText("不同意").performClick()
        // ShadowProcess records the kill instead of ending the test JVM, so the test can assert on
        // it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun sentTextsAreListedKeptAndSpoken() {
        rule.startApp()
        rule.send("第一句")
        rule.send("第二句")
        rule.onNodeWithText("第一句").assertIsDisplayed()
        rule.onNodeWithText("第二句").assertIsDisplayed()
        // With the field empty, its text is the placeholder plus an empty editable value, which
        // shows that the field was cleared after the send.
        rule.onNode(hasSetTextAction()).assertTextEquals("输入文字", "")
        assertEquals("第二句", tts().lastSpokenText)
        // A new MessageStorage reads the same stored list that the app wrote.
        val kept = runBlocking { MessageStorage(context).loadMessages() }.map { it.text }
        assertEquals(listOf("第一句", "第二句"), kept)

        // Whitespace-only input is tried through both the IME action and the button; neither may
        // speak it or store it, as the two asserts after it check.
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.onNodeWithContentDescription("发送").performClick()
        assertEquals("第二句", tts().lastSpokenText)
        assertEquals(2, runBlocking { MessageStorage(context).loadMessages() }.size)

        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("第一句").assertIsDisplayed()
    }

    @Test
    fun playingDialogShowsTheSpokenTextAndStopsSpeech() {
        rule.startApp()
        rule.send("请稍等")
        // The listener the app registered is called by hand on the UI thread, as the engine would
        // call it when speech starts.
        rule.runOnUiThread { tts().utteranceProgressListener.onStart("utterance") }
        rule.onNodeWithText("正在朗读").assertIsDisplayed()
        // Two nodes: the entry in the message list and the copy shown in the dialog.
        rule.onAllNodesWithText("请稍等").assertCountEquals(2)
        rule.onNodeWithText("停止朗读").performClick()
        assertTrue(tts().isStopped)
        rule.onAllNodesWithText("正在朗读").assertCountEquals(0)
    }

    private fun openMenu(text: String) {
        // Index 0, because the text can appear in more than one node; the menu opens on a long
        // press.
        rule.onAllNodesWithText(text)[0].performTouchInput { longClick() }
    }

    @Test
    fun messageMenuCopiesAndReadsAgain() {
        rule.startApp()
        rule.send("复制我")
        openMenu("复制我")
        rule.onNodeWithText("复制").performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("复制我", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Cleared so that the next assert proves the menu spoke the text again, rather than seeing
        // what was left over from the send.
        tts().clearLastSpokenText()
        openMenu("复制我")
        rule.onNodeWithText("再次朗读").performClick()
        assertEquals("复制我", tts().lastSpokenText)
    }

    @Test
    fun messageMenuAddsThePhraseToTheCustomTab() {
        // No custom phrases, so the custom tab must start hidden.
        runBlocking { TemplateManager.clearCustomTemplates(context) }
        rule.startApp()
        rule.onAllNodesWithText("⭐ 我的常用语").assertCountEquals(0)
        rule.send("我的新句子")
        openMenu("我的新句子")
        rule.onNodeWithText("添加为新预设").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("⭐ 我的常用语").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("⭐ 我的常用语").performClick()
        // Two nodes: the sent message in the list and the new phrase on the custom page.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("我的新句子").fetchSemanticsNodes().size == 2 }
        // Cleared again so the custom phrase does not carry into later tests.
        runBlocking { TemplateManager.clearCustomTemplates(context) }
    }

    @Test
    fun deleteAsksFirstAndRemovesOnlyThatMessage() {
        rule.startApp()
        rule.send("留下")
        rule.send("删掉")
        openMenu("删掉")
        rule.onNodeWithText("删除").performClick()
        rule.onNodeWithText("确认删除").assertIsDisplayed()
        rule.onNodeWithText("取消").performClick()
        // Cancelling the confirmation leaves both stored messages in place.
        assertEquals(2, runBlocking { MessageStorage(context).loadMessages() }.size)

        openMenu("删掉")
        rule.onNodeWithText("删除").performClick()
        rule.onNodeWithText("确定").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("删掉").fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("留下"), runBlocking { MessageStorage(context).loadMessages() }.map { it.text })
    }

    // Left edge in root coordinates; the tests use it to compare the order of tabs and to check
    // where a page is placed.
    private fun left(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.left

    @Test
    fun tabsFollowTheSavedOrderWithoutAnEmptyCustomTab() {
        runBlocking { TemplateManager.clearCustomTemplates(context) }
        // Written before the recreate so that the new activity reads this order; commit() stores
        // it at once.
        context.getSharedPreferences("template_sort_prefs", 0).edit().putString("template_order", "1005,1001").commit()
        rule.activityRule.scenario.recreate()
        rule.startApp()
        assertTrue(left("🏃 运动") < left("☀️ 日常") && left("☀️ 日常") < left("💊 健康"))
        rule.onAllNodesWithText("⭐ 我的常用语").assertCountEquals(0)
        // The page shown at start is the first category in the saved order, so its first phrase is
        // visible.
        rule.onNodeWithText(context.getString(R.string.motion_excuse_1)).assertIsDisplayed()
    }

    @Test
    fun tappingATabShowsItsPhrasesAndTappingAPhraseSpeaksIt() {
        rule.startApp()
        // The x position of the first phrase on the start page; after a tab switch, a new page's
        // first phrase must sit at the same x, which shows the pager has settled.
        val pageLeft = left(context.getString(R.string.daily_excuse_1))
        rule.onNodeWithText("📞 电话").performClick()
        val phrase = context.getString(R.string.telephone_excuse_1)
        assertEquals(pageLeft, left(phrase))
        // After the jump to the phone page, no emergency phrase is in the tree.
        rule.onAllNodesWithText(context.getString(R.string.emergency_excuse_1)).assertCountEquals(0)
        assertEquals(Color.White, textColor("📞 电话"))

        // A left swipe moves to the next page; the tab highlight has to follow the page as well as
        // the taps.
        rule.onNodeWithText(phrase).performTouchInput { swipeLeft() }
        val motion = context.getString(R.string.motion_excuse_1)
        assertEquals(pageLeft, left(motion))
        assertEquals(Color.White, textColor("🏃 运动"))
        rule.onNodeWithText(motion).performClick()
        assertEquals(motion, tts().lastSpokenText)
    }

    /** The colour the text is drawn in; a highlighted tab's label is white on black. */
    private fun textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the label's laid-out text; the style in its
        // layout input holds the colour the text is drawn in.
        rule.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts[0].layoutInput.style.color
    }

    @Test
    fun aSecondTabSelectionWithin300MsIsIgnored() {
        // The last click time starts at 0, so the first selection is always long past the 300 ms
        // window.
        val lastClick = mutableStateOf<Any?>(0L)
        val selected = mutableStateOf<Any?>(TemplateType.DAILY)
        val select = TemplateInputCallbacks(lastClick, selected, 0)
        select(TemplateType.HEALTH)
        // This comes within 300 ms of the previous selection, so the selection stays HEALTH.
        select(TemplateType.TRAVEL)
        assertEquals(TemplateType.HEALTH, selected.value)
        // Moving the last click to 301 ms ago puts it just outside the window, so the next
        // selection takes effect.
        lastClick.value = System.currentTimeMillis() - 301
        select(TemplateType.TRAVEL)
        assertEquals(TemplateType.TRAVEL, selected.value)
    }
}

