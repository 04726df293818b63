/*
 * Keeps the interval, the checks and the block times as Compose state, and save() writes all four
 * persisted values to SharedPreferences after each change. ticked is kept only in memory, so ticks
 * are lost whenever the Store is rebuilt.
 */
package org.talsalin.hyperfocus

import android.content.SharedPreferences
import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue

/**
 * The app's state, kept in [prefs]: the check-in interval in minutes, the checks, and a running
 * block's start and next check-in as SystemClock.elapsedRealtime() milliseconds (-1 when none runs).
 */
class Store(private val prefs: SharedPreferences) {
    var every by mutableIntStateOf(prefs.getInt("every", 30))
        private set
    val checks = mutableStateListOf<String>().apply {
        // A missing key gives the defaults, but a saved empty list reads back as no checks, since
        // blank entries are dropped.
        addAll(prefs.getString("checks", null)?.split("\n")?.filter { it.isNotEmpty() }
            ?: listOf("Drink some water", "Eat something", "Use the bathroom", "Move your body"))
    }
    val ticked = mutableStateListOf<Int>()
    var started by mutableLongStateOf(prefs.getLong("started", -1))
        private set
    var next by mutableLongStateOf(prefs.getLong("next", -1))
        private set
    /**
     * Only started decides this, so stop() leaves next as it was.
     */
    val running get() = started >= 0

    fun changeEvery(m: Int) { every = m; save() }

    fun start() { started = SystemClock.elapsedRealtime(); backToIt() }

    fun stop() { started = -1; save() }

    fun backToIt() {
        // The arithmetic is done in Long: an every of 30 gives next = now + 1_800_000 ms.
        next = SystemClock.elapsedRealtime() + every * 60_000L
        ticked.clear()
        save()
    }

    /**
     * Toggles index i: remove reports false when i was absent, and then it is added.
     */
    fun tick(i: Int) { if (!ticked.remove(i)) ticked.add(i) }

    fun addCheck(c: String) { if (c.isNotBlank()) { checks.add(c); save() } }

    fun removeCheck(i: Int) { checks.removeAt(i); save() }

    private fun save() = prefs.edit().putInt("every", every).putString("checks", checks.joinToString("\n"))
        .putLong("started", started).putLong("next", next).apply()
}
