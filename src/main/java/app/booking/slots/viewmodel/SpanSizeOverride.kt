/*
 * Adapts a three-Int lambda to Epoxy's span-size callback and returns the lambda's result
 * unchanged.
 */
package app.booking.slots.viewmodel

class SpanSizeOverride(private val spanSize: (Int, Int, Int) -> Int) : com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(first: Int, second: Int, third: Int): Int {
        return spanSize(first, second, third)
    }
}
