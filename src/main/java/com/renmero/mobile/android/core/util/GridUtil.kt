package com.renmero.mobile.android.core.util

/**
 * Calculates the number of columns to fit in the [totalWidth]
 * @param totalWidth of the parent layout in which the grid should be put
 * @param itemWidth width of an item to fit in [totalWidth]
 * @param maxSpanCount pass a value greater than 0 if the resulting grid should be capped at [maxSpanCount]
 * */
fun calculateSpanCount(totalWidth: Int, itemWidth: Int, maxSpanCount: Int, spacing: Int): Int {
    // Example: totalWidth 1000, itemWidth 200, spacing 16 gives 984 / 216 = 4 columns. A zero
    // divisor throws ArithmeticException.
    val spanCount = (totalWidth - spacing) / (itemWidth + spacing)

    // A cap also raises 0 to 1. Without one, the result can be 0 or negative.
    return if (maxSpanCount > 0) spanCount.coerceIn(1..maxSpanCount) else spanCount
}
