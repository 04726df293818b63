/*
 * Holds the shared colors, serif font and 24-hour time format, plus the small composables the
 * screens are built from: a two-line heading, a small label, a round pill button, a selectable
 * chip, a round icon button and a text field paired with a pill. None of them holds state. Values
 * and click handlers come in through parameters, so the caller owns every change.
 */
package org.talsalin.hyperfocus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.format.DateTimeFormatter

// The shared look of the screen pieces.
val accent = Color(0xFF2B5FB4)
val deep = Color(0xFF1B3A73)
val cream2 = Color(0xFFEFE4D2)
val cardColor = Color(0xFFFFFCF7)
val line = Color(0xFFD9CDB8)
val ink = Color(0xFF2A2520)
val serif = FontFamily.Serif
/**
 * Two-digit 24-hour time, for example 09:05 or 17:30.
 */
val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

@Composable
fun Heading(kicker: String, title: String, titleSize: TextUnit, color: Color = ink) {
    Column {
        // The kicker takes the title color at 75% alpha, so Kicker's own default color is not used
        // here.
        Kicker(kicker, color.copy(alpha = 0.75f))
        Text(title, color = color, fontSize = titleSize, fontFamily = serif)
    }
}

@Composable
fun Kicker(text: String, color: Color = Color(0xFF6E604C)) {
    Text(text, color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun Pill(label: String, bg: Color, fg: Color, modifier: Modifier, borderColor: Color? = null, onClick: () -> Unit) {
    // Clip comes before background so the fill is round, and clickable comes before padding so the
    // padded area also takes taps. A null borderColor draws a transparent border, which keeps the
    // size the same either way.
    Box(
        modifier.clip(CircleShape).background(bg).border(1.5.dp, borderColor ?: Color.Transparent, CircleShape)
            .clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = fg, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun Chip(label: String, selected: Boolean, color: Color, onClick: () -> Unit) {
    Text(
        label,
        Modifier.clip(CircleShape).background(if (selected) color else cardColor).border(1.dp, if (selected) color else line, CircleShape)
            .selectable(selected, onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (selected) Color.White else ink,
        fontSize = 13.sp,
    )
}

@Composable
fun RoundIcon(icon: ImageVector, desc: String, size: Dp = 22.dp, onClick: () -> Unit) {
    // A fixed 44 dp tap target surrounds an icon that is 22 dp by default, and desc is the content
    // description the icon is found by.
    Box(Modifier.size(44.dp).clip(CircleShape).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(icon, desc, Modifier.size(size), tint = ink)
    }
}

@Composable
fun InputRow(value: String, setVal: (String) -> Unit, placeholder: String, buttonLabel: String, buttonColor: Color, onSubmit: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // weight(1f) lets the field take the width left after the button, and the caller owns the
        // text through value and setVal.
        TextField(value, setVal, Modifier.weight(1f), placeholder = { Text(placeholder) }, singleLine = true)
        Pill(buttonLabel, buttonColor, Color.White, Modifier, onClick = onSubmit)
    }
}
