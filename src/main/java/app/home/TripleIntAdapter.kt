package app.home

import p.b.a.s.b

/**
 * Adapts a Kotlin three-Int function to the b interface.
 */
class TripleIntAdapter(val function: Function3<Int, Int, Int, Int>) : b {
    /**
     * Arguments reach the function in position, spanCount, maxSpan order.
     */
    override fun a(position: Int, spanCount: Int, maxSpan: Int): Int = function(position, spanCount, maxSpan)
}
