/*
 * Composables that render Material text with a shrink-to-fit width or a leading inline icon.
 * TextWithAdjustableWidth first lays text out at its intrinsic max width. After layout, it stores
 * the widest line plus minEm in state, which recomposes the text at that fixed width. TextWithIcon
 * and AnnotatedTextWithIcon both hand off to TextWithLeadingIcon. It puts two placeholder ids in
 * front of the text and supplies inline content under the same ids. In every composable, the test
 * tag falls back to the plain text when none is given.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val DefaultFontSize = 24.sp

@Composable
@Suppress("LongParameterList", "CyclomaticComplexMethod")
fun TextWithAdjustableWidth(
    text: String,
    textStyle: TextStyle,
    color: Color,
    maxLines: Int,
    textAlign: TextAlign,
    overflow: TextOverflow,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    minEm: Dp = 10.dp,
) {
    // Keyed on text, so new text starts again at 0.dp, the "not measured yet" value that selects
    // intrinsic width below.
    val sizeState = remember(text) { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // Remembered on minEm, density and sizeState, so Text gets the same lambda on every recomposition
    // instead of a new one each time, and a new text's state is the one written.
    val onTextLayout: (TextLayoutResult) -> Unit = remember(minEm, density, sizeState) {
        { textLayoutResult ->
            // Narrow the text to its widest laid out line
            val widestLine = (0 until textLayoutResult.lineCount).maxOfOrNull { line ->
                textLayoutResult.getLineRight(line) - textLayoutResult.getLineLeft(line)
            } ?: 0f
            // For example, a widest line of 150 px at density 2 gives 75.dp, plus the default
            // minEm of 10.dp, so the stored width is 85.dp. Writing an equal value again does not
            // notify readers, since mutableStateOf compares values structurally by default.
            sizeState.value = with(density) { widestLine.toDp() } + minEm
        }
    }
    // The first layout uses IntrinsicSize.Max because no width is stored yet. Later layouts use
    // the measured width from onTextLayout.
    val textSize =
        if (sizeState.value == 0.dp) {
            Modifier.width(IntrinsicSize.Max)
        } else {
            Modifier.width(sizeState.value)
        }
    // Without testTag, the visible text itself becomes the tag.
    val semanticModifier: Modifier = textSize.semantics { this.testTag = testTag ?: text }
    Box(modifier) {
        Text(
            modifier = semanticModifier,
            text = text,
            color = color,
            style = textStyle,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            textAlign = textAlign,
            overflow = overflow,
        )
    }
}

@Suppress("LongMethod", "LongParameterList")
@Composable
fun AnnotatedTextWithIcon(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    textStyle: TextStyle,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: InlineIcon?,
    iconSpace: TextUnit = 8.sp,
) {
    // Passes the AnnotatedString through, so its styling spans appear after the icon.
    TextWithLeadingIcon(
        text = text,
        modifier = modifier,
        testTag = testTag,
        textStyle = textStyle,
        minLines = minLines,
        maxLines = maxLines,
        icon = icon,
        iconSpace = iconSpace
    )
}

@Suppress("LongParameterList")
@Composable
fun TextWithIcon(
    text: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    textStyle: TextStyle,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: InlineIcon?,
    iconSpace: TextUnit = 8.sp,
) {
    // Same path as AnnotatedTextWithIcon, with a plain String.
    TextWithLeadingIcon(
        text = text,
        modifier = modifier,
        testTag = testTag,
        textStyle = textStyle,
        minLines = minLines,
        maxLines = maxLines,
        icon = icon,
        iconSpace = iconSpace,
    )
}

@Suppress("LongMethod", "LongParameterList")
@Composable
private fun TextWithLeadingIcon(
    text: CharSequence,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    textStyle: TextStyle,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: InlineIcon?,
    iconSpace: TextUnit = 8.sp,
) {
    // Both public callers pass only String or AnnotatedString, so the throwing branch is reached
    // only if another CharSequence is passed in.
    val actualTestTag = remember(text, testTag) {
        testTag
            ?: when (text) {
                is String -> text
                is AnnotatedString -> text.text
                else -> throw IllegalArgumentException("Text should be String or AnnotatedString")
            }
    }

    val annotatedText = remember(text, icon) {
        buildAnnotatedString {
            if (icon != null) {
                // These ids must match the keys of inlineContent below. Each id stands in for one
                // placeholder: the icon first, then the gap.
                appendInlineContent("leadingIcon")
                appendInlineContent("leadingIconSpace")
            }
            // Appending an AnnotatedString keeps its span styles.
            when (text) {
                is String -> append(text)
                is AnnotatedString -> append(text)
                else -> throw IllegalArgumentException("Text should be String or AnnotatedString")
            }
        }
    }

    // Gives an empty map when icon is null. That matches annotatedText, which adds no placeholders
    // in that case.
    val inlineContent = remember(icon) {
        // The icon placeholder is icon.size square. The gap placeholder is iconSpace wide and 8 sp
        // high and draws nothing. Both are centred on the text line.
        icon?.let {
            mapOf(
                Pair(
                    "leadingIcon",
                    InlineTextContent(
                        placeholder = Placeholder(
                            icon.size,
                            icon.size,
                            PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // With no icon.color, the icon takes the surrounding content colour at the
                        // current content alpha. fillMaxSize makes the icon fill its placeholder.
                        Icon(
                            painter = painterResource(icon.res),
                            contentDescription = null,
                            tint = icon.color ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                            modifier = Modifier.semantics { this.testTag = icon.testDescription }.fillMaxSize()
                        )
                    }
                ),
                Pair(
                    "leadingIconSpace",
                    InlineTextContent(
                        placeholder = Placeholder(
                            iconSpace,
                            8.sp,
                            PlaceholderVerticalAlign.TextCenter
                        )
                    ) { }
                )
            )
        } ?: mapOf()
    }
    // minLines and maxLines count the icon's line like any other, since the icon sits inline in
    // the text.
    Text(
        text = annotatedText,
        modifier = modifier.semantics { this.testTag = actualTestTag },
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        style = textStyle
    )
}
