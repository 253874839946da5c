package com.renmero.mobile.android.core.util.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyModel

internal class GridCalculatorImpl(
    private val context: Context,
    rowCalculators: Set<RowCalculator>,
) : GridCalculator {

    /**
     * Uses the least common multiple of the per-row counts as the grid's column count. Because this is lazy,
     * columnsByRow is already set when it first runs. An empty set gives null from reduceOrNull and 0 from
     * sum, and coerceAtLeast(1) then lifts that to 1.
     */
    private val columnCountLazy = lazy {
        (
            columnsByRow.values.reduceOrNull { a, b -> lcm(a, b) }
                ?: columnsByRow.values.sum()
            )
            // Don't allow invalid values
            .coerceAtLeast(1)
    }

    override val columnCount by columnCountLazy

    private val columnsByRow =
        rowCalculators.associateWith { rowCalculator -> rowCalculator.spanFor(context) }

    /**
     * Each item spans columnCount / numPerRow columns. For example, rows of 2 and 4 give 4
     * columns, so an item in the 2-per-row list spans 2.
     */
    private val spanCallbacks = columnsByRow.mapValues { (_, numPerRow) ->
        EpoxyModel.SpanSizeOverrideCallback { _, _, _ ->
            columnCount / numPerRow
        }
    }

    override fun numPerRow(rowCalculator: RowCalculator): Int? = columnsByRow[rowCalculator]

    override fun spanSizeCallback(rowCalculator: RowCalculator): EpoxyModel.SpanSizeOverrideCallback? =
        spanCallbacks[rowCalculator]

    private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

    private fun lcm(a: Int, b: Int): Int {
        val g = gcd(a, b)
        return if (g == 0) 0 else a / g * b
    }
}
