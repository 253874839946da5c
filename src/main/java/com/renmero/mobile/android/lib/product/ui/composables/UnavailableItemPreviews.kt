/*
 * Private composables that render UnavailableItem with fixed strings, each call differing in name,
 * price and reason text.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable

@Composable
private fun previewUnavailableItem1() = UnavailableItem(
    name = "Chateau maris minervois organic red wine",
    description = "",
    price = "100.00€",
    unavailableReason = "Some fake unavailable reason",
)

/**
 * Widens the price to four integer digits and lengthens the reason text.
 */
@Composable
private fun previewUnavailableItem2() = UnavailableItem(
    name = "Chateau maris organic red wine",
    description = "",
    price = "9999.99€",
    unavailableReason = "Some long fake unavailable reason that goes here",
)
