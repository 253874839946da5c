/*
 * Reserves a strip above every item except adapter position 0 in getItemOffsets, then draws the
 * divider drawable into that strip across the parent's full width in onDrawOver. Both steps read
 * the same dividerHeight, so the reserved gap and the drawn line always match.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.morrisons.atm.mobile.android.R

/**
 * Simple item decoration that draws horizontal divider lines between all views on every line apart from the first
 * line.
 */
class DividerItemDecoration(ctx: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(ctx, R.drawable.list_divider_horizontal)

    /**
     * Falls back to 0 when the drawable could not be loaded, so no gap is reserved and nothing
     * visible is drawn.
     */
    private val dividerHeight: Int
        get() = divider?.intrinsicHeight ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(
            0,
            if (parent.getChildAdapterPosition(view) != 0) {
                dividerHeight
            } else {
                0
            },
            0,
            0
        )
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        parent.children.forEach { view ->
            val params = view.layoutParams as RecyclerView.LayoutParams

            if (parent.getChildAdapterPosition(view) != 0) {
                val left = 0
                val right = parent.width
                // Example: a child with top 120, top margin 8 and a 2px divider gets bounds 110 to
                // 112, inside the gap reserved by getItemOffsets.
                val top = view.top - params.topMargin - dividerHeight
                val bottom = top + dividerHeight
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }
    }
}
