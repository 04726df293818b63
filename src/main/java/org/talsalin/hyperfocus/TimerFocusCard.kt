/*
 * Draws the running-timer card, with the focused time in large type and the time left until the
 * next check-in below it. Both numbers are passed in at construction and read as whole seconds.
 * The card only formats them and never changes them.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * elapsed and left are fixed vals, so the displayed values change only when a new card is created
 * with new numbers.
 */
class TimerFocusCard(private val elapsed: Long, private val left: Long) {
    @Composable
    fun LazyItemScope.Content() {
        // elapsed is whole seconds. For example, 3725 shows as "1:02:05". Hours are not wrapped, so
        // 100 hours or more just widens the text.
        val time = String.format("%d:%02d:%02d", elapsed / 3600, (elapsed / 60) % 60, elapsed % 60)

        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(24.dp))
                .background(Brush.linearGradient(listOf(accent, deep))).padding(22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Kicker("Focused for", Color(0xFFDCEAFB))
            Text(time, color = Color.White, fontSize = 50.sp, fontFamily = serif)
            // left is in seconds, and minutes are not split into hours. For example, 125 shows as
            // "2:05" and 3725 shows as "62:05".
            Text(String.format("Next check-in in %d:%02d", left / 60, left % 60), color = Color(0xFFDCEAFB), fontSize = 16.sp)
        }
    }
}
