/*
 * Shows a labelled row of minute chips; tapping one passes its value to store.changeEvery, and the
 * chip equal to store.every is marked selected.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.IntervalPicker(store: Store) {
    Kicker("Check in every")
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Preset check-in intervals in minutes; the current one is shown selected.
        listOf(20, 30, 45, 60, 90).forEach { m ->
            Chip("$m min", store.every == m, accent) { store.changeEvery(m) }
        }
    }
}
