/*
 * Exercises the settings screen and its two reorder screens on the launched app, reusing appRule,
 * freshApp, startApp and tts from the main screen tests. The speech rate is checked both in
 * preferences and in the rate the shadow engine holds. Category order and custom phrase order are
 * changed with a touch drag that first holds long enough for a long press, and the saved order is
 * then checked through TemplateManager and on the main screen. Back navigation is checked with
 * both the top bar button and the system back key.
 */
package com.syvato.bemyvoice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    val rule = appRule()

    @get:Rule
    val chain = freshApp(rule)
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun openSettings() {
        rule.startApp()
        rule.onNodeWithText("设置").performClick()
        // The label shows the default rate of 1.0 on a fresh app; seeing it also shows that the
        // settings screen is open.
        rule.onNodeWithText("语速 1.0").assertIsDisplayed()
    }

    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    /** Long-presses the row, then drags it by dy pixels and lets go. */
    private fun drag(text: String, dy: Float) {
        // The pointer stays down between the two performTouchInput blocks, so the press, the move
        // and the release form one gesture.
        rule.onNodeWithText(text).performTouchInput { down(center) }
        // Moving the main clock 1000 ms forward holds the press long enough for the row's long
        // press to start a drag.
        rule.mainClock.advanceTimeBy(1_000)
        rule.onNodeWithText(text).performTouchInput {
            // Ten steps of dy/10, 50 ms apart, so the row's centre crosses the rows between one by
            // one. For dy = -150 each step is -15 px and the move takes 500 ms.
            repeat(10) {
                moveBy(Offset(0f, dy / 10))
                advanceEventTime(50)
            }
            up()
        }
    }

    private fun spokenRate(): Int =
        ReflectionHelpers.getField<Bundle>(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams").getInt("rate")

    @Test
    fun settingsOpensAndBackReturns() {
        openSettings()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("Be My Voice").assertIsDisplayed()
    }

    @Test
    fun speechRateIsKeptAndUsedForSpeech() {
        openSettings()
        // The slider is found by its range of 0.5 to 2 with the current value 1; SetProgress then
        // sets it to 1.5.
        rule.onNode(hasProgressBarRangeInfo(androidx.compose.ui.semantics.ProgressBarRangeInfo(1f, 0.5f..2f)))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1.5f) }
        rule.onNodeWithText("语速 1.5").assertIsDisplayed()
        assertEquals(1.5f, context.getSharedPreferences("speech_settings", 0).getFloat("speech_rate", 0f))
        assertEquals(150, spokenRate())

        rule.activityRule.scenario.recreate()
        // A recreate makes a new engine instance; once that engine reports ready, the saved rate
        // of 1.5 must be applied to it as well.
        tts().onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        rule.waitForIdle()
        assertEquals(150, spokenRate())
    }

    @Test
    fun eachRowOpensWhatItNames() {
        openSettings()
        rule.onNodeWithText("分类排序").performClick()
        // The category sort screen lists the names without the tab emojis.
        rule.onNodeWithText("健康").assertIsDisplayed()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("常用语排序").performClick()
        rule.onNodeWithText("我的常用语排序").assertIsDisplayed()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("隐私政策").performClick()
        val intent = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://privacy.example/docx/privacy-policy", intent.dataString)
    }

    @Test
    fun categoryOrderIsDraggedSavedAndResetAndTheTabsFollow() {
        // Reset first, so the drag starts from the default order, where daily is above health.
        TemplateManager.resetTemplateOrder(context)
        openSettings()
        rule.onNodeWithText("分类排序").performClick()
        // The distance between the tops of the two rows; dragging by 1.5 of it takes health's
        // centre up into daily's row.
        val rowHeight = top("健康") - top("日常")
        drag("健康", -1.5f * rowHeight)
        assertTrue(top("健康") < top("日常"))

        // The top bar's buttons: back, reset, save.
        val buttons = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        // Pressing save returns to settings and writes the order, which TemplateManager then reads
        // back.
        buttons[2].performClick()
        rule.onNodeWithText("语速 1.0").assertIsDisplayed()
        assertEquals(TemplateType.HEALTH, TemplateManager.getSortedTemplateTypes(context)[1])
        rule.onNodeWithContentDescription("返回").performClick()
        // The main screen tabs follow the saved order: health's tab now sits left of daily's.
        assertTrue(rule.onNodeWithText("💊 健康").fetchSemanticsNode().boundsInRoot.left <
            rule.onNodeWithText("☀️ 日常").fetchSemanticsNode().boundsInRoot.left)

        rule.onNodeWithText("设置").performClick()
        rule.onNodeWithText("分类排序").performClick()
        // Button 1 is reset; it restores the default order both on the screen and in storage.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[1].performClick()
        assertTrue(top("日常") < top("健康"))
        assertEquals(TemplateType.values().toList(), TemplateManager.getSortedTemplateTypes(context))
    }

    @Test
    fun customPhraseOrderIsDraggedAndSaved() {
        runBlocking {
            TemplateManager.clearCustomTemplates(context)
            // Saving an order also seeds the three custom phrases in this order.
            TemplateManager.saveCustomTemplateOrder(context, listOf("甲", "乙", "丙"))
        }
        openSettings()
        rule.onNodeWithText("常用语排序").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("丙").fetchSemanticsNodes().isNotEmpty() }
        // 2.5 row heights upward takes the last row's centre past both rows above it, so the order
        // becomes 丙, 甲, 乙.
        drag("丙", -2.5f * (top("乙") - top("甲")))
        rule.onNodeWithContentDescription("保存排序").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("语速 1.0").fetchSemanticsNodes().isNotEmpty() }
        // Waiting for the settings label first makes sure the save has finished before the stored
        // order is read.
        assertEquals(listOf("丙", "甲", "乙"), TemplateManager.getTemplates(context, TemplateType.CUSTOM))

        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("⭐ 我的常用语").performClick()
        // The custom tab lists the phrases in the saved order.
        assertTrue(top("丙") < top("甲"))
        runBlocking { TemplateManager.clearCustomTemplates(context) }
    }

    @Test
    fun systemBackReturnsToThePreviousScreen() {
        openSettings()
        rule.onNodeWithText("分类排序").performClick()
        Espresso.pressBack()
        rule.onNodeWithText("语速 1.0").assertIsDisplayed()
        rule.onNodeWithText("常用语排序").performClick()
        Espresso.pressBack()
        rule.onNodeWithText("语速 1.0").assertIsDisplayed()
        Espresso.pressBack()
        rule.onNodeWithText("Be My Voice").assertIsDisplayed()
        // The settings screen is gone from the tree, not just covered by the main screen.
        rule.onAllNodesWithText("语速 1.0").assertCountEquals(0)
    }
}
