/*
 * Adapts a three-Int function to Epoxy's span-size callback, passing position, span count and max
 * span straight through.
 */
package app.home

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback

class TripleIntAdapter(val function: Function3<Int, Int, Int, Int>) : SpanSizeOverrideCallback {
    override fun getSpanSize(position: Int, spanCount: Int, maxSpan: Int): Int = function(position, spanCount, maxSpan)
}
