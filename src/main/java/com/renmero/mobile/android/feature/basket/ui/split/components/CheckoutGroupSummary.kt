/*
 * Shows a checkout group's total as one styled line: the summary label and price in label style,
 * then an optional note in subtitle style. The same builder runs twice, once for the visible text
 * and once for the screen-reader description, and only the second passes the note through
 * pronunciationOrSelf.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

@Composable
internal fun CheckoutGroupSummary(totalPrice: SummaryWidgetTotalPrice) {
    // Built separately because the spoken note can differ from the note shown on screen.
    val accessibilityText = summaryText(forAccessibility = true, totalPrice)
    Text(
        modifier = Modifier
            .padding(end = Spacing.spacing3())
            .semantics {
                // toString drops the span styles and keeps only the characters, which is all a
                // content description can carry.
                contentDescription = accessibilityText.toString()
            },
        text = summaryText(forAccessibility = false, totalPrice)
    )
}

@Composable
internal fun summaryText(
    forAccessibility: Boolean,
    totalPrice: SummaryWidgetTotalPrice
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(SaltTypography.labelMedium.toSpanStyle()) {
            append(stringResource(R.string.summary_label))
            append(" ")
            append(totalPrice.price)
        }
        withStyle(SaltTypography.subtitle.toSpanStyle()) {
            // The space is appended even when note is null, so the text then ends with a trailing
            // space.
            append(" ")
            if (forAccessibility) {
                totalPrice.note?.let { append(it.pronunciationOrSelf()) }
            } else {
                totalPrice.note?.let { append(it) }
            }
        }
    }
}
