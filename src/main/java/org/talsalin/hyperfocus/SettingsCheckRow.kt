/*
 * Draws one saved check as a rounded card in a lazy list, showing the check's text and a close
 * icon. Pressing the icon asks the store to remove the check at the index given when the row was
 * built. The row keeps no state of its own, so it shows whatever text and index it was constructed
 * with.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SettingsCheckRow(private val check: String, private val store: Store, private val index: Int) {
    @Composable
    fun LazyItemScope.Content() {
        // clip comes before background so the fill follows the 14dp corners, and the border uses
        // the same shape. Padding is on the start side only, so the icon sits against the right
        // edge.
        Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(cardColor)
                .border(1.dp, line, RoundedCornerShape(14.dp))
                .padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text all the width the icon leaves, which pushes the icon to
            // the end of the row.
            Text(check, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // The remove action passes the index, not the check's text, so index must match this
            // row's current position.
            RoundIcon(Icons.Filled.Close, "Remove $check", size = 16.dp) { store.removeCheck(index) }
        }
    }
}
