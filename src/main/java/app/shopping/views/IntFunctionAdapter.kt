package app.shopping.views

import com.airbnb.epoxy.EpoxyModel

// Forwards the callback's three int arguments to the wrapped function.
class IntFunctionAdapter(
    private val function: (Int, Int, Int) -> Int
) : EpoxyModel.SpanSizeOverrideCallback {
    /**
     * The function's result is returned to the caller unchanged.
     */
    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int) =
        function(spanCount, position, itemCount)
}
