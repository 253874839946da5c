/*
 * Renders the loyalty payment card in the IDE preview once for each value from
 * LoyaltyPaymentCardProvider, stretched to full width.
 */
package com.renmero.mobile.android.lib.order.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview
@Composable
internal fun LoyaltyPaymentCardPreviews(@PreviewParameter(LoyaltyPaymentCardProvider::class) points: String) {
    LoyaltyPaymentCard(points = points, modifier = Modifier.fillMaxWidth())
}
