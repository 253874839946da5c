package app.booking.slots.viewmodel

/**
 * Passes all three arguments to spanSize unchanged and in order.
 */
class SpanSizeOverride(private val spanSize: (Int, Int, Int) -> Int) : p.b.a.s.b {
    override fun a(first: Int, second: Int, third: Int): Int {
        return spanSize(first, second, third)
    }
}
