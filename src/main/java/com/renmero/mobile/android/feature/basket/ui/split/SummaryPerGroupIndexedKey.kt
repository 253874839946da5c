package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

/**
 * Every index gets a null result, yet an index outside items still throws.
 */
class SummaryPerGroupIndexedKey(
    private val items: List<SummaryLineUI>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The element is only read; every item has the same (null) value here.
        items[index]
        return null
    }
}
