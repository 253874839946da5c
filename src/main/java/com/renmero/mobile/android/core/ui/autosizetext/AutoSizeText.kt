package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

private const val MIN_FONT_SIZE_SP = 6f
private const val FONT_SIZE_STEP_SP = 0.5f

/**
 * Text that takes the largest font size at which it fits the space it is given.
 *
 * The candidates are [fontSizeRange] when given, else every half sp from [maxFontSize] (the
 * style's size when unspecified) down to 6 sp. Each is measured with [maxLines]; the first that
 * neither overflows the width nor the height is used, and the smallest one otherwise (then
 * [overflow] applies). [lineSpacingRatio] sets the line height as a multiple of the font size.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    alignment: Alignment = Alignment.TopStart,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    maxFontSize: TextUnit = TextUnit.Unspecified,
    lineSpacingRatio: Float? = null,
    fontSizeRange: List<TextUnit>? = null,
) {
    val textMeasurer = rememberTextMeasurer()
    BoxWithConstraints(modifier = modifier, contentAlignment = alignment) {
        val largest = when {
            maxFontSize.isSpecified -> maxFontSize
            style.fontSize.isSpecified -> style.fontSize
            else -> 14.sp
        }
        val candidates = remember(fontSizeRange, largest) {
            fontSizeRange?.sortedWith(SuggestedFontSizesStatusComparator().reversed())
                ?: generateSequence(largest.value) { it - FONT_SIZE_STEP_SP }
                    .takeWhile { it >= MIN_FONT_SIZE_SP }
                    .map { it.sp }
                    .toList()
                    .ifEmpty { listOf(largest) }
        }
        val measureConstraints = Constraints(maxWidth = constraints.maxWidth)
        fun styleFor(fontSize: TextUnit): TextStyle =
            if (lineSpacingRatio != null) {
                style.copy(fontSize = fontSize, lineHeight = (fontSize.value * lineSpacingRatio).sp)
            } else {
                style.copy(fontSize = fontSize)
            }

        val chosen = candidates.firstOrNull { fontSize ->
            val result = textMeasurer.measure(
                text = text,
                style = styleFor(fontSize),
                maxLines = maxLines,
                constraints = measureConstraints,
            )
            !result.hasVisualOverflow &&
                (!constraints.hasBoundedHeight || result.size.height <= constraints.maxHeight)
        } ?: candidates.last()

        Box {
            Text(
                text = text,
                color = color,
                style = styleFor(chosen),
                maxLines = maxLines,
                overflow = overflow,
                textAlign = TextAlign.Start,
            )
        }
    }
}
