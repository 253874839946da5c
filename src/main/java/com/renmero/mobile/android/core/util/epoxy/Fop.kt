package com.renmero.mobile.android.core.util.epoxy

import android.content.Context
import com.renmero.mobile.android.core.util.R

/**
 * Product cards (FOPs) in the product grid: as many per row as the columns resource gives, so the
 * count can differ between resource configurations. Used as its own map key.
 */
object Fop : RowCalculator {
    override fun spanFor(context: Context) =
        context.resources.getInteger(R.integer.items_view_columns_count)
}
