/*
 * Gives every item equal left and right padding and a bottom gap. The dimension resources are
 * converted to pixels once, at construction. The first adapter item also gets a top gap when
 * includeTopEdge is set, so the list's upper edge matches the spacing between items.
 */
package app.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration that add vertical and horizontal spacing to the RecyclerViews.
 */
class SpacingItemDecoration(
    ctx: Context,
    @DimenRes verticalSpacingRes: Int,
    @DimenRes horizontalSpacingRes: Int,
    private val includeTopEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val verticalSpacing: Int = ctx.resources.getDimensionPixelSize(verticalSpacingRes)
    private val horizontalSpacing: Int = ctx.resources.getDimensionPixelSize(horizontalSpacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val topEdgeSpacing = if (includeTopEdge && parent.getChildAdapterPosition(view) == 0) {
            verticalSpacing
        } else {
            0
        }
        outRect.set(horizontalSpacing, topEdgeSpacing, horizontalSpacing, verticalSpacing)
    }
}
