/*
 * Draws an order's delta lines as a vertical list, taking the expanded or collapsed line set from
 * the flag. The same flag goes down to each line so it picks its layout: a two-part row when
 * expanded, or one combined styled text when collapsed.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.summarywidget.model.OrderDeltas

@Composable
internal fun OrderDeltasColumn(expanded: Boolean, deltas: OrderDeltas) {
    Column(verticalArrangement = Arrangement.Top) {
        // The same flag picks this list and, through DeltaLineItem, each line's layout, so content
        // and layout always match.
        val lines = if (expanded) deltas.expanded else deltas.collapsed
        lines.forEach { deltaLine ->
            DeltaLineItem(deltaLine.title, deltaLine.amount, expanded)
            Spacer(Modifier)
        }
    }
}

// Expanded lines lay title and amount out in a row; collapsed ones run them together as one text.
@Composable
private fun DeltaLineItem(title: String, amount: String, expanded: Boolean) {
    if (expanded) DeltaLineRow(title = title, amount = amount)
    else DeltaLineText(title = title, amount = amount)
}

@Composable
private fun DeltaLineText(title: String, amount: String) {
    Text(
        text = buildAnnotatedString {
            // Title and amount share one Text but keep separate span styles, joined by one space,
            // e.g. "Tax 3.00" with "Tax" in caption style.
            withStyle(SaltTypography.caption.toSpanStyle()) { append(title) }
            append(" ")
            withStyle(SaltTypography.bodyLarge.toSpanStyle()) { append(amount) }
        },
    )
}

@Composable
private fun DeltaLineRow(title: String, amount: String) {
    Row(horizontalArrangement = Arrangement.Start) {
        // The weight lets the title fill the width left after the amount is measured, which pushes
        // the amount to the row's end.
        Text(text = title, style = SaltTypography.caption, modifier = Modifier.weight(1f))
        Text(text = amount, style = SaltTypography.bodyLarge)
    }
}
