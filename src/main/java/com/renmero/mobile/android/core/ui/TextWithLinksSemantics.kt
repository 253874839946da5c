package com.renmero.mobile.android.core.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * The annotation tag of the [index]th link (from 1) of a [TextWithLinks] text.
 */
internal fun annotationTag(index: Int, tag: String): String = "$tag$index"

/**
 * The link whose text holds [offset] or ends the word it starts in, or null for plain text.
 */
internal fun List<TextSpan>.offsetToLinkTillEndOfWord(text: AnnotatedString, offset: Int): TextSpan.Link? {
    val end = text.indexOf(' ', offset).let { if (it < 0) text.length else it }
    val url = (offset..maxOf(offset, end - 1)).firstNotNullOfOrNull { text.getStringAnnotations(it, it).firstOrNull()?.item }
        ?: return null
    return filterIsInstance<TextSpan.Link>().firstOrNull { it.url == url }
}

/**
 * The text's layout for accessibility services: it hands over the layout result (the links stay
 * on the text's own click).
 */
internal fun clickableSemanticActionLambda(
    annotatedString: AnnotatedString,
    textLayoutResult: TextLayoutResult?,
    offsetToLinkTillEndOfWord: (Int) -> String?,
    action: (String) -> Unit,
): (MutableList<TextLayoutResult>) -> Boolean = { results ->
    textLayoutResult?.let(results::add)
    textLayoutResult != null
}
