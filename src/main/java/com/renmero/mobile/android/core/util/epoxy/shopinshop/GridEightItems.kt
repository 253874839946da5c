/*
 * Supplies the span count for an eight-item promotions grid row, read from an integer resource on
 * each call so resource qualifiers decide it.
 */
package com.renmero.mobile.android.core.util.epoxy.shopinshop

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.R
import com.renmero.mobile.android.core.util.epoxy.RowCalculator

@StabilityInferred(parameters = 1)
object GridEightItems : RowCalculator {
    override fun spanFor(context: Context) =
        context.resources.getInteger(R.integer.promotions_grid_eight_span_count)
}
