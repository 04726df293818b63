/*
 * Draws a full-width pill with an accent background and white text; tapping it calls store.start
 * to begin a focus block.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun LazyItemScope.StartFocusItem(store: Store) {
    Pill(
        "Start focus block",
        bg = accent,
        fg = Color.White,
        modifier = Modifier.fillMaxWidth(),
        onClick = { store.start() },
    )
}
