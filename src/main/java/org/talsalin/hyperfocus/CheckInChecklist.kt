/*
 * Renders the check-in card inside a lazy list item: one tappable row per entry in store.checks,
 * followed by an extra row built from the current clock time formatted by timeFormat. Done state
 * is looked up in store.ticked by row position, and a tap passes that same position to store.tick.
 * The clock row's index is therefore store.checks.size. The class keeps no state of its own and
 * reads store.checks and store.ticked each time it composes.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalTime

/**
 * The check-in card: the store's check-items plus "It's HH:MM. Anything due?". Tapping an item
 * calls [Store.tick] with its index; ticked items show a filled circle with a check.
 */
class CheckInChecklist(private val store: Store) {

    /**
     * The LazyItemScope receiver means Render can only be called from inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.Render() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(22.dp))
                .background(cream2)
                .padding(horizontal = 16.dp, vertical = 4.dp),
        ) {
            // The time is read when this block composes, so the minute shown changes only when the
            // content composes again. With three checks, the clock row gets index 3.
            store.checks
                .plus("It's ${LocalTime.now().format(timeFormat)}. Anything due?")
                .forEachIndexed { i, label ->
                    val done = i in store.ticked
                    // clickable comes before padding, so the 13dp vertical padding is part of the
                    // tap target. The semantics put the label and its done state into one spoken
                    // description.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { store.tick(i) }
                            .padding(vertical = 13.dp)
                            .semantics { contentDescription = "$label, ${if (done) "done" else "not done"}" },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the label all the width the circle does not use, which
                        // keeps the 24dp circle at the row's end.
                        Text(
                            label,
                            color = ink,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.weight(1f),
                        )
                        // the tick mark: a filled green circle with a check, or an empty outline
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(if (done) Color(0xFF2F7A5A) else Color.Transparent)
                                .border(2.dp, if (done) Color(0xFF2F7A5A) else line, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // When the item is not done, no icon is drawn, leaving only the
                            // outline in the line colour.
                            if (done) {
                                // The content description is null because the row's semantics
                                // already announce "done".
                                Icon(
                                    Icons.Filled.Check,
                                    contentDescription = null,
                                    tint = Color.White,
                                    modifier = Modifier.size(14.dp),
                                )
                            }
                        }
                    }
                }
        }
    }
}
