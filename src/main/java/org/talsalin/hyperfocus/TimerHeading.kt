/*
 * Draws the header of the timer screen, with a fixed kicker line above it.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

class TimerHeading(private val store: Store) {
    @Composable
    fun LazyItemScope.Content() {
        Heading(
            kicker = "Hyperfocus is a superpower. Bodies still need care.",
            title = if (store.running) "You're in the zone" else "Start a focus block",
            titleSize = 28.sp
        )
    }
}
