package org.talsalin.hyperfocus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The check-in action row: "Back to it" calls [Store.backToIt] and "Take a break" calls
 * [Store.stop]; either then calls the provided [onDone].
 */
class CheckInActions(
    private val store: Store,
    private val onDone: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Render() {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Equal weights give both pills the same width. The store is updated before onDone
            // runs, so whatever onDone does happens after the new state is set.
            Pill("Back to it", cream2, accent, Modifier.weight(1f)) { store.backToIt(); onDone() }
            Pill("Take a break", Color.Transparent, Color.White, Modifier.weight(1f), Color(0xFFDCEAFB)) { store.stop(); onDone() }
        }
    }
}
