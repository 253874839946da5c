/*
 * Gives item counts and span callbacks for each row-calculator key, plus the grid's total column
 * count.
 */
package com.renmero.mobile.android.core.util.epoxy

import com.airbnb.epoxy.EpoxyModel

interface GridCalculator {

    val columnCount: Int

    fun numPerRow(rowCalculator: RowCalculator): Int?

    fun spanSizeCallback(rowCalculator: RowCalculator): EpoxyModel.SpanSizeOverrideCallback?
}
