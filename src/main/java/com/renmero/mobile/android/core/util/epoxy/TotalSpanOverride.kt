package com.renmero.mobile.android.core.util.epoxy

import com.airbnb.epoxy.EpoxyModel

/**
 * Span size callback which makes an item take up the whole span count of the grid.
 */
internal object TotalSpanOverride : EpoxyModel.SpanSizeOverrideCallback {
    /**
     * Ignores position and item count, so the item always fills the whole row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
