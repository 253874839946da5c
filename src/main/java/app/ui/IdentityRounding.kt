package app.ui

import p.b.a.s.b

/**
 * Span size callback that always returns the total span count.
 */
object IdentityRounding : b {
    /**
     * Every position gets totalSpanCount, so each item spans all columns.
     */
    override fun a(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
