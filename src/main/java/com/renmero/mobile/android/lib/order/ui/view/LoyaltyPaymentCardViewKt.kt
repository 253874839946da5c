/*
 * Builds the Compose version of the loyalty points card. It draws a card with light elevation and
 * no border, holding one padded caption line with the points text. JvmName fixes the Java class
 * name for this top-level function.
 */
@file:JvmName("LoyaltyPaymentCardViewKt")

package com.renmero.mobile.android.lib.order.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun LoyaltyPaymentCard(
    points: String,
    modifier: Modifier,
) = CardView(modifier = modifier, elevation = 1.dp, border = null) {
    // The caller's modifier styles the outer card, and this Column starts from a fresh Modifier,
    // so only the padding applies inside.
    Column(
        modifier = Modifier.padding(Spacing.spacing6),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = points,
            style = SaltTypography.caption,
        )
    }
}
