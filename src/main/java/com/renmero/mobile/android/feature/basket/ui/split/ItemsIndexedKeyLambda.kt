package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

/**
 * Key callback for indexed lazy items, so the list falls back to its default position-based keys.
 */
class ItemsIndexedKeyLambda(
    private val items: List<SummaryLineUI>,
) : Function1<Int, Any?> {
    // Reads the item at the index but always yields no value.
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside the list.
        items[index]
        return null
    }
}
