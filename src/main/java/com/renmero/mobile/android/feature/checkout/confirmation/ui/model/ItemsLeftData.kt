/*
 * Pairs a count of remaining items with a price held as text.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.model

data class ItemsLeftData(
    val amountOfItemsLeft: Int,
    val price: String,
)
