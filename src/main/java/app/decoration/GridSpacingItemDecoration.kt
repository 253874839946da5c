package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Items in the GridLayoutManager are full span in case they span all columns of the grid.
 * Full span items get no horizontal spacing; other items get left spacing, and right spacing
 * only when they end in the last column. Items in the last row also get bottom spacing.
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val spanLookup: GridLayoutManager.SpanSizeLookup
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views with no adapter position keep whatever offsets outRect already holds.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        // An item is full span when its span size equals the whole column count.
        val isFullSpan = spanCount == spanLookup.getSpanSize(itemPosition)
        val left = if (isFullSpan) {
            0
        } else {
            spacing
        }
        val right = if (!isFullSpan) {
            // An item ends in the last column when its span index plus span size equals spanCount.
            // For example, with 3 columns, index 1 and size 2 gives 3, so it gets right spacing.
            if (spanLookup.getSpanIndex(itemPosition, spanCount) + spanLookup.getSpanSize(itemPosition) ==
                spanCount
            ) {
                spacing
            } else {
                0
            }
        } else {
            0
        }
        // Every item gets top spacing, including those in the first row.
        val top = spacing
        val itemCount = parent.adapter?.itemCount ?: 0
        // Bottom spacing goes to every item in the same span group (row) as the last item. For
        // example, 7 single-span items in 3 columns puts only position 6 in that last row.
        val bottom = if (spanLookup.getSpanGroupIndex(itemCount - 1, spanCount) ==
            spanLookup.getSpanGroupIndex(itemPosition, spanCount)
        ) {
            spacing
        } else {
            0
        }
        outRect.set(left, top, right, bottom)
    }
}
