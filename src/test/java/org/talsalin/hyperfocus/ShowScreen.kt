package org.talsalin.hyperfocus

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start here: launches MainActivity under Robolectric and prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class ShowScreen {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun show() = println(rule.onRoot(useUnmergedTree = true).printToString())
}
