/*
 * Turns an HTML string into a Compose AnnotatedString. HtmlCompat parses the markup into a
 * Spanned, and its plain text becomes the annotated text. Three scans over the Spanned's spans
 * then copy character styles, links and paragraph alignment onto the same ranges. Spans with no
 * mapping here are dropped rather than failing. Links end up as string annotations under the tag
 * "url_tag", each also underlined, so a caller can find the URL at a tapped offset by that tag.
 * The fontSize argument is read only to scale relative size spans.
 */
package com.renmero.mobile.android.core.util.compatibility

import android.graphics.Typeface
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ParagraphStyle
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

/**
 * String extension function that converts an HTML string to an AnnotatedString using [HtmlCompat.fromHtml].
 * Links are added as "url_tag" string annotations and underlined.
 * @param fontSize base font size used to scale relative size spans
 */
fun String.fromHtmlToAnnotatedString(fontSize: TextUnit): AnnotatedString {
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return buildAnnotatedString {
        // Span offsets in the Spanned index into this same text, so appending it first lets every
        // later getSpanStart and getSpanEnd be passed to addStyle unchanged.
        append(spanned.toString())
        // Fetches every span that implements CharacterStyle, and that includes URLSpan. A URLSpan
        // matches none of the branches below and maps to null, so links get their style only from
        // the later URL scan. A RelativeSizeSpan scales the base size: sizeChange 1.5 with
        // fontSize 14.sp gives 21.sp.
        spanned.getSpans(0, spanned.length, CharacterStyle::class.java)
            .forEach { characterStyle ->
                when (characterStyle) {
                    is StyleSpan -> when (characterStyle.style) {
                        // Bold is rendered at FontWeight.Medium, not Bold. Any style value other
                        // than the three listed yields a Normal font style rather than being
                        // skipped.
                        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Medium)
                        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                        Typeface.BOLD_ITALIC -> SpanStyle(
                            fontWeight = FontWeight.Medium,
                            fontStyle = FontStyle.Italic
                        )
                        else -> SpanStyle(fontStyle = FontStyle.Normal)
                    }
                    is AbsoluteSizeSpan -> SpanStyle(fontSize = characterStyle.size.sp)
                    is RelativeSizeSpan -> SpanStyle(fontSize = (characterStyle.sizeChange * fontSize.value).sp)
                    is SuperscriptSpan -> SpanStyle(baselineShift = BaselineShift.Superscript)
                    is SubscriptSpan -> SpanStyle(baselineShift = BaselineShift.Subscript)
                    is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                    is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                    is ForegroundColorSpan -> SpanStyle(color = Color(characterStyle.foregroundColor))
                    is BackgroundColorSpan -> SpanStyle(background = Color(characterStyle.backgroundColor))
                    is TypefaceSpan -> SpanStyle(fontFamily = FontFamily(Typeface.create(characterStyle.family, Typeface.NORMAL)))
                    else -> null
                }?.let { spanStyle ->
                    addStyle(
                        spanStyle,
                        spanned.getSpanStart(characterStyle),
                        spanned.getSpanEnd(characterStyle)
                    )
                }
            }

        // This second pass covers link spans only, and each span's start and end are reused for
        // both the annotation and the underline.
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { urlSpan ->
            val start = spanned.getSpanStart(urlSpan)
            val end = spanned.getSpanEnd(urlSpan)
            addStringAnnotation(tag = "url_tag", annotation = urlSpan.url, start, end)
            // The underline is added here because the URLSpan itself produced no style in the
            // first pass.
            addStyle(style = SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }

        // Paragraph spans are scanned separately because they become a Compose ParagraphStyle, not
        // a SpanStyle. Only AlignmentSpan is mapped, and every other paragraph span is dropped.
        spanned.getSpans(0, spanned.length, ParagraphStyle::class.java)
            .mapNotNull { paragraphStyle ->
                when (paragraphStyle) {
                    is AlignmentSpan -> androidx.compose.ui.text.ParagraphStyle(
                        textAlign = when (paragraphStyle.alignment) {
                            // Start and End follow the text's direction, so ALIGN_NORMAL stays at
                            // the leading edge in right-to-left text too. Unknown alignments fall
                            // back to Start.
                            Layout.Alignment.ALIGN_NORMAL -> TextAlign.Start
                            Layout.Alignment.ALIGN_OPPOSITE -> TextAlign.End
                            Layout.Alignment.ALIGN_CENTER -> TextAlign.Center
                            else -> TextAlign.Start
                        }
                    )
                    else -> null
                }?.let { composeParagraphStyle ->
                    addStyle(
                        composeParagraphStyle,
                        spanned.getSpanStart(paragraphStyle),
                        spanned.getSpanEnd(paragraphStyle)
                    )
                }
            }
    }
}
