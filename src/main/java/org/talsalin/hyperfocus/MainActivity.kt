/*
 * Draws one scrolling screen from a Store loaded out of SharedPreferences and decides what it
 * shows on every recomposition. A running block whose next check-in time has passed gets the
 * check-in; otherwise the settings flag picks the settings list or the timer. A one-second loop
 * refreshes the elapsedRealtime value, which lets the check-in appear without any user action.
 * Store fields are Compose state, so changes made through it redraw the screen.
 */
package org.talsalin.hyperfocus

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/** Shows the timer, the check-in or the settings screen; the check-in opens when a running block's is due. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built anew on each onCreate, so a recreated activity reads its state back from the
        // private prefs file.
        val store = Store(getSharedPreferences("hyperfocus", MODE_PRIVATE))
        setContent {
            // Saveable, so the settings screen survives recreation, while now and the add-check
            // text below start fresh.
            var settings by rememberSaveable { mutableStateOf(false) }
            // Uses the same elapsedRealtime clock as Store's started and next, so the three can be
            // compared and subtracted directly.
            var now by remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
            val added = remember { mutableStateOf("") }
            LaunchedEffect(Unit) {
                // This loop is the only writer of now, so a due check-in shows up to about a
                // second after next passes.
                while (true) { delay(1000); now = SystemClock.elapsedRealtime() }
            }
            // Equality counts: with next 1_800_000 ms after the start, the check-in shows once now
            // reaches exactly that value.
            val checkIn = store.running && now >= store.next
            LazyColumn(
                Modifier.fillMaxSize().background(if (checkIn) accent else Color.Transparent),
                contentPadding = PaddingValues(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                if (checkIn) {
                    item { Heading("Check-in time", "How is your body doing?", 28.sp, Color.White) }
                    item { with(CheckInChecklist(store)) { Render() } }
                    // The callback clears the settings flag, which can still be set when a
                    // check-in interrupts the settings screen.
                    item { with(CheckInActions(store) { settings = false }) { Render() } }
                    item { with(CheckInNext(store)) { Content() } }
                } else if (settings) {
                    item { RoundIcon(Icons.AutoMirrored.Filled.ArrowBack, "Back") { settings = false } }
                    item { Heading("Settings", "Your check-in list", 28.sp) }
                    store.checks.forEachIndexed { i, c -> item { with(SettingsCheckRow(c, store, i)) { Content() } } }
                    item { with(SettingsAddRow(store, added)) { Content() } }
                } else {
                    item { RoundIcon(Icons.Filled.Settings, "Settings") { settings = true } }
                    item { with(TimerHeading(store)) { Content() } }
                    if (store.running) {
                        // Whole seconds by integer division: with started 0, now 64_500 and next
                        // 1_800_000, this gives 64 elapsed and 1735 left, and the remaining time
                        // is clamped at zero.
                        item { with(TimerFocusCard((now - store.started) / 1000, maxOf(0, store.next - now) / 1000)) { Content() } }
                        item { StopFocusItem(store) }
                    } else {
                        item { Column { IntervalPicker(store) } }
                        item { StartFocusItem(store) }
                    }
                }
            }
        }
    }
}
