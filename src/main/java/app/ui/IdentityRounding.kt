package app.ui

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback

/**
 * Span size callback that always returns the total span count.
 */
object IdentityRounding : SpanSizeOverrideCallback {
    /**
     * Every position gets totalSpanCount, so each item spans all columns.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
