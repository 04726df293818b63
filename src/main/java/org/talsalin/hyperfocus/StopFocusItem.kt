/*
 * Draws a full-width pill on the card colour with accent text and a border in the line colour;
 * tapping it calls store.stop.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.StopFocusItem(store: Store) {
    Pill(
        "Stop focus block",
        bg = cardColor,
        fg = accent,
        modifier = Modifier.fillMaxWidth(),
        borderColor = line,
        onClick = { store.stop() },
    )
}
