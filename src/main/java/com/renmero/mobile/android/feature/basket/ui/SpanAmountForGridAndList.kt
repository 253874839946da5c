package com.renmero.mobile.android.feature.basket.ui

/**
 * How many basket cards fit a row of the screen: [gridSpanAmount] in the grid, [listSpanAmount] in
 * the list.
 */
data class SpanAmountForGridAndList(
    val gridSpanAmount: Int,
    val listSpanAmount: Int,
)
