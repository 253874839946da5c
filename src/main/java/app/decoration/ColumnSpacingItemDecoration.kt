package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item View spacing decoration for View's laid out in RecyclerView with the [GridLayoutManager]
 *
 * @property columnCount Number of columns the GridLayoutManager uses to lay out child views
 */
class ColumnSpacingItemDecoration(private val spacing: Int, private val columnCount: Int) : RecyclerView
.ItemDecoration() {
    // columnCount must be positive; zero makes the modulo and division throw. Items are assumed to
    // span one column each.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        outRect.set(
            /*left*/
            if (itemPosition % columnCount == 0) {
                0
            } else {
                spacing
            },
            /*top*/
            if (itemPosition / columnCount == 0) {
                0
            } else {
                spacing
            },
            0,
            0
        )
    }
}
