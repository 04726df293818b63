package org.talsalin.hyperfocus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SettingsAddRow(private val store: Store, private val state: MutableState<String>) {
    @Composable
    fun LazyItemScope.Content() {
        val c: String = state.value

        InputRow(value = c, setVal = { x -> state.value = x }, placeholder = "Add a check, like “Text Mom back”",
                buttonLabel = "Add", buttonColor = accent,
                onSubmit = { store.addCheck(state.value); state.value = "" })
    }
}
