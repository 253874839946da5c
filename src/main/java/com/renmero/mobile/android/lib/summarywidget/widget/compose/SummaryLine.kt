/*
 * Draws one summary row, with a label made of a title and an optional note on the left and an
 * amount on the right. SummaryLine splits a SummaryLineUI into its label and amount.
 * LabelAndAmountData turns the amount data into annotated text. LabelAndAmountLine lays out the
 * row and gives it a single spoken description in place of the semantics of its child texts.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

/**
 * Worked example: title "Fees", no note and amount "5.00" give the description "Fees 5.00". With a
 * note, the note's pronunciationOrSelf result goes between the title and the amount, each
 * separated by one space.
 */
@Composable
fun LabelAndAmountLine(
    labelData: LabelData,
    amount: AnnotatedString,
) {
    val title = labelData.title
    val note = labelData.note
    // The spoken text is built apart from the visible text because the row's semantics are
    // replaced below. The note is read in its pronounced form, while the screen shows it raw.
    // The amount is added as plain text, so its styling is not part of the description.
    val labelWithDescription =
        buildString {
            append(title)
            note?.let {
                append(" ")
                append(it.pronunciationOrSelf())
            }
            append(" ")
            append(amount)
        }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing5())
                .clearAndSetSemantics {
                    // clearAndSetSemantics removes the semantics of both Text children.
                    // Accessibility services therefore read this one combined string instead of
                    // reading the label and the amount as separate nodes.
                    contentDescription = labelWithDescription
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the title's style depends on boldTitle: bodyLarge when it is set, caption
        // otherwise. The note always uses the label style.
        val labelStyle =
            if (labelData.boldTitle) SaltTypography.bodyLarge.toSpanStyle() else SaltTypography.caption.toSpanStyle()
        val text =
            buildAnnotatedString {
                withStyle(labelStyle) {
                    append(title)
                }
                note?.let {
                    append(" ")
                    withStyle(SaltTypography.label.toSpanStyle()) {
                        append(it)
                    }
                }
            }
        // Row measures weighted children after the unweighted amount text, so the amount keeps the
        // width it needs. The label then fills or wraps within whatever width remains. The caption
        // style is the base, and the span styles above override it per segment.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = SaltTypography.caption,
        )
        Text(
            text = amount,
            style = SaltTypography.bodyLarge,
        )
    }
}

/**
 * The only step here is converting the amount data into annotated text before the row is drawn.
 */
@Composable
fun LabelAndAmountData(
    labelData: LabelData,
    amountData: AmountData,
) {
    LabelAndAmountLine(
        labelData = labelData,
        amount = amountData.amountAnnotatedText(),
    )
}

@Composable
fun SummaryLine(summaryLineUI: SummaryLineUI) {
    LabelAndAmountData(summaryLineUI.label, summaryLineUI.amount)
}
