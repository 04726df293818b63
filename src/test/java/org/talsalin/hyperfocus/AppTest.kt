/*
 * Drives MainActivity under Robolectric on a fixed 360 by 800 dp screen, finding nodes by text or
 * content description. Each test starts from the defaults: a 30-minute interval and four checks.
 * Time moves by advancing the shadow elapsedRealtime clock and then the Compose clock. restart()
 * recreates the activity, so assertions made after it test what SharedPreferences kept.
 */
package org.talsalin.hyperfocus

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** One test for each job of the app, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AppTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun tap(text: String) = rule.onNodeWithText(text).performClick()
    private fun see(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }
    private fun gone(text: String) = rule.onNodeWithText(text).assertDoesNotExist()
    private fun desc(text: String) = rule.onNodeWithContentDescription(text)
    /**
     * The default 1_800_000 ms is one 30-minute interval, and the extra second of Compose time
     * lets the screen's delay(1000) loop end and re-read the clock.
     */
    private fun later(ms: Long = 1_800_000) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms))
        rule.mainClock.advanceTimeBy(1000)
    }
    private fun restart() = rule.activityRule.scenario.recreate()

    @Test fun opens() = see("Hyperfocus is a superpower. Bodies still need care.", "Start a focus block", "20 min", "Start focus block")

    @Test fun choosesInterval() {
        tap("45 min")
        restart()
        rule.onNodeWithText("45 min").assertIsSelected()
        rule.onNodeWithText("30 min").assertIsNotSelected()
    }

    @Test fun startsBlock() {
        tap("Start focus block")
        // Right after the start, elapsed is 0 and the full 30 minutes remain.
        see("You're in the zone", "0:00:00", "Next check-in in 30:00")
        later(64_500)
        restart()
        // 64_500 ms floors to 64 s, shown as 0:01:04, and 1_800_000 - 64_500 = 1_735_500 ms floors
        // to 1735 s, shown as 28:55.
        see("0:01:04", "Next check-in in 28:55")
    }

    @Test fun stopsBlock() {
        tap("Start focus block")
        tap("Stop focus block")
        see("Start a focus block")
    }

    @Test fun asksToCheckIn() {
        tap("20 min")
        tap("Start focus block")
        // 20 minutes is 1_200_000 ms, so one second short nothing is due, and at exactly 1_200_000
        // the check-in opens.
        later(1_199_000)
        gone("Back to it")
        later(1000)
        see("Drink some water", "Take a break", "Next check-in in 20 minutes")
    }

    @Test fun ticks() {
        tap("Start focus block")
        later()
        tap("Eat something")
        desc("Eat something, done").assertExists()
        desc("Drink some water, not done").assertExists()
        tap("Eat something")
        desc("Eat something, not done").assertExists()
        // Matched by substring, and after one tap its content description must also report done.
        rule.onNodeWithText("Anything due?", substring = true).performClick()
        rule.onNodeWithContentDescription("Anything due?, done", substring = true).assertExists()
    }

    @Test fun goesBackToWork() {
        tap("Start focus block")
        later()
        tap("Eat something")
        tap("Back to it")
        // Back to it counts a fresh 30 minutes from the tap.
        see("Next check-in in 30:00")
        later()
        // The tick from the first check-in must not carry into the next one.
        desc("Eat something, not done").assertExists()
    }

    @Test fun takesBreak() {
        tap("Start focus block")
        later()
        tap("Take a break")
        restart()
        // The break must end the block in stored state too, not only on screen.
        see("Start a focus block")
    }

    @Test fun removesCheck() {
        desc("Settings").performClick()
        desc("Remove Eat something").performClick()
        restart()
        gone("Eat something")
        see("Drink some water", "Move your body")
    }

    @Test fun addsCheck() {
        desc("Settings").performClick()
        tap("Add")
        // Tapping Add with an empty field must change nothing, leaving the four default checks.
        rule.onAllNodesWithContentDescription("Remove", substring = true).assertCountEquals(4)
        rule.onNode(hasSetTextAction()).performTextInput("Stretch")
        tap("Add")
        see("Stretch")
        desc("Remove Stretch").assertExists()
    }

    @Test fun opensSettingsAndComesBack() {
        desc("Settings").performClick()
        see("Your check-in list")
        desc("Back").performClick()
        see("Start a focus block")
    }
}
