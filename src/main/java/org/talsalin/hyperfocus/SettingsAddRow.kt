/*
 * Provides a lazy list item with a text input and an "Add" button, which hands typed text to the
 * store as a new check.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SettingsAddRow(private val store: Store, private val state: MutableState<String>) {
    @Composable
    fun LazyItemScope.Content() {
        InputRow(value = state.value, setVal = { state.value = it }, placeholder = "Add a check, like “Text Mom back”",
                buttonLabel = "Add", buttonColor = accent,
                onSubmit = { store.addCheck(state.value); state.value = "" })
    }
}
