/*
 * Builds one annotated string from a list of text spans, joining them with single spaces,
 * underlining each link and tagging it with its URL, then shows it as clickable text. A tap reads
 * the annotation at the tapped offset and passes its URL to launchUrl, or calls onClick when no
 * link covers that offset. The semantics block adds a text-layout action that hands the first
 * layout result to clickableSemanticActionLambda, with launchUrl as its action.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

@Composable
fun TextWithLinks(
    textSpans: List<TextSpan>,
    style: TextStyle,
    modifier: Modifier = Modifier,
    launchUrl: (String) -> Unit,
    onClick: () -> Unit = {}
) {
    // Create the annotated string from inline items
    val annotatedString = buildAnnotatedString {
        // Count only links
        var linkIdx = 1
        // Links with a null or blank URL are dropped before indexing, so they add neither text nor
        // a separator. For example, [Simple "a", Link with blank URL, Simple "b"] becomes "a b".
        textSpans.filter { textSpan ->
            when (textSpan) {
                is TextSpan.Simple -> true
                is TextSpan.Link -> !textSpan.url.isNullOrBlank()
            }
        }.forEachIndexed { index, textSpan ->
            if (index != 0) {
                // The separator goes before every kept span except the first, so there is no
                // leading or trailing space.
                append(" ")
            }
            when (textSpan) {
                is TextSpan.Simple -> {
                    append(textSpan.text)
                }
                is TextSpan.Link -> {
                    // linkIdx starts at 1 and advances only for kept links. The filter above makes
                    // the URL non-blank here, so orEmpty never has to substitute.
                    pushStringAnnotation(annotationTag(linkIdx, "link"), textSpan.url.orEmpty())
                    linkIdx++
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append(textSpan.text)
                    }
                    // Closing the annotation here keeps the text that follows from being tagged
                    // with this URL.
                    pop()
                }
            }
        }
    }

    // The elvis falls back to onClick only when no annotation covers the offset, because launchUrl
    // returns Unit, which is never null.
    ClickableText(
        modifier = modifier
            .focusable()
            .semantics(mergeDescendants = false) {
                getTextLayoutResult { textLayoutResults: MutableList<TextLayoutResult> ->
                    clickableSemanticActionLambda(
                        annotatedString = annotatedString,
                        textLayoutResult = textLayoutResults.firstOrNull(),
                        offsetToLinkTillEndOfWord = { offset ->
                            textSpans.offsetToLinkTillEndOfWord(
                                annotatedString,
                                offset
                            )?.url
                        },
                        action = launchUrl
                    ).invoke(textLayoutResults)
                }
            },
        text = annotatedString,
        style = style,
        onClick = { offset ->
            annotatedString
                .getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.item
                ?.let(launchUrl) ?: onClick()
        }
    )
}
