/*
 * Renders one summary row, with a label of a title and an optional note on the left and an amount
 * text on the right, read out as a single accessibility node. OrderSummaryLineWithAmount turns
 * AmountData into an AnnotatedString and hands it to OrderSummaryLine. OrderSummaryLine then
 * builds the spoken description and lays out the two texts.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.lib.summarywidget.model.AmountData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData

@Composable
internal fun OrderSummaryLineWithAmount(labelData: LabelData, amountData: AmountData) {
    val amountAnnotatedText = amountData.amountAnnotatedText()

    OrderSummaryLine(labelData = labelData, annotatedText = amountAnnotatedText)
}

@Composable
internal fun OrderSummaryLine(labelData: LabelData, annotatedText: AnnotatedString) {
    // Destructuring takes LabelData's first two components as title and a nullable note.
    val (title, note) = labelData
    // Joins the title, the note passed through pronunciationOrSelf when present, and the amount
    // text, each separated by a space. For example, title "Total", no note and amount "$5" give
    // "Total $5".
    val contentDescription = buildString {
        append(title)
        note?.let {
            append(" ")
            append(it.pronunciationOrSelf())
        }
        append(" ")
        // An AnnotatedString is appended as a plain CharSequence, so only its text reaches the
        // description and its styles do not.
        append(annotatedText)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing5())
            .clearAndSetSemantics { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.Start,
    ) {
        val titleStyle = if (labelData.boldTitle) SaltTypography.bodyLarge.toSpanStyle() else SaltTypography.caption.toSpanStyle()
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = titleStyle,
                ) {
                    append(title)
                }
                // The visible note shows the raw text, while the description above uses its
                // pronunciationOrSelf form.
                note?.let {
                    append(" ")
                    withStyle(style = SaltTypography.label.toSpanStyle()) {
                        append(it)
                    }
                }
            },
            style = SaltTypography.caption,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = annotatedText,
            style = SaltTypography.bodyLarge,
        )
    }
}
