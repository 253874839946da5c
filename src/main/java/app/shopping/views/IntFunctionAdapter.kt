package app.shopping.views

import p.b.a.s

// Forwards the callback's three int arguments to the wrapped function.
class IntFunctionAdapter(
    private val function: (Int, Int, Int) -> Int
) : s.b {
    /**
     * The function's result is returned to the caller unchanged.
     */
    override fun a(spanCount: Int, position: Int, itemCount: Int) =
        function(spanCount, position, itemCount)
}
