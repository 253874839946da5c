package com.renmero.mobile.android.core.util.epoxy

import android.content.Context

/**
 * This interface is used in [GridCalculator] as a key; [spanFor] gives the number of items per
 * row of its grid.
 */
interface RowCalculator {
    /**
     * Number of items per row for this row type.
     */
    fun spanFor(context: Context): Int
}
