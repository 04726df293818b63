/*
 * Shows the check-in interval from the store as a single line of text inside a lazy list item.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class CheckInNext(private val store: Store) {
    @Composable
    fun LazyItemScope.Content() {
        // store.every is placed into the text as is, so a value of 20 reads "Next check-in in 20
        // minutes".
        Text("Next check-in in ${store.every} minutes", color = Color(0xFFDCEAFB), fontSize = 13.sp)
    }
}
