/*
 * Works out two column counts from the screen width and card size resources, and returns them
 * together as SpanAmountForGridAndList.
 */
package com.renmero.mobile.android.feature.basket.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor
import kotlin.math.roundToInt

public fun RecyclerView.calculateSpanAmount(): SpanAmountForGridAndList {
    val cardWidthList = resources.getDimensionPixelSize(R.dimen.basket_item_width)
    // Floors screen width divided by card width and raises it to at least 1; for example, 1080 px
    // over 400 px gives 2.
    val gridSpanAmount = (context.resources.displayMetrics.widthPixels / cardWidthList.toDouble()).let {
        floor(it).toInt()
    }.let {
        if (it < 1) 1 else it
    }

    val cardWidthGrid = resources.getDimensionPixelSize(R.dimen.product_item_grid_width)
    val spacingEdges = resources.getDimensionPixelSize(R.dimen.spacing_16)
    // Rounds to the nearest whole number and sets no lower bound; for example, (1080 - 48) / (300
    // + 48) ≈ 2.97 gives 3.
    val listSpanAmount = ((context.resources.displayMetrics.widthPixels - spacingEdges).toFloat() /
            (cardWidthGrid + spacingEdges).toFloat()).roundToInt()

    return SpanAmountForGridAndList(gridSpanAmount, listSpanAmount)
}
