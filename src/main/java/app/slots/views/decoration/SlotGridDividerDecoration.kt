/*
 * Draws divider lines between the cells of a slot grid inside an Epoxy-backed RecyclerView. On
 * each draw pass it walks the visible positions and finds the first unbroken run of SlotRow
 * models. From that run it keeps the views in the first row and the first column, and then draws
 * one vertical line per further column and one horizontal line per further row. The lines are
 * bounded by the outer edges of those views.
 */
package app.slots.views.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.slots.ui.SlotRow
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.morrisons.atm.mobile.android.R

/**
 * The parent's layout manager must be a GridLayoutManager and its adapter an
 * EpoxyControllerAdapter, because onDrawOver casts both without a check.
 */
class SlotGridDividerDecoration(val spanCount: Int, recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    /**
     * The stroke width comes from the divider_thickness dimension, converted to pixels.
     */
    private val paint = Paint().apply {
        strokeWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.divider_thickness).toFloat()
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(recyclerView.context, R.color.divider_background)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val gridRowTopEdges = mutableListOf<View>()
        val gridRowAndColumnLeftEdges = mutableListOf<View>()

        // Collect the visible views of the first grid row and of the first grid column
        (parent.layoutManager as GridLayoutManager).run {
            val adapter = (parent.adapter as EpoxyControllerAdapter)

            var isGridRowsMeasurementStarted = false
            var gridRowsFirstPosition = 0

            // findFirstVisibleItemPosition returns -1 when nothing is laid out. Clamping it to 0
            // with a last position of -1 gives the empty range 0..-1, so the loop does not run.
            for (position in findFirstVisibleItemPosition().coerceAtLeast(0)..findLastVisibleItemPosition()) {
                if (adapter.getModelAtPosition(position) is SlotRow) {
                    if (!isGridRowsMeasurementStarted) {
                        isGridRowsMeasurementStarted = true
                        gridRowsFirstPosition = position
                    }

                    // Positions are counted from the first visible SlotRow. For example, with
                    // spanCount 3 and that row at position 5, positions 5, 6 and 7 are top edges,
                    // and positions 5, 8 and 11 are left edges.
                    val relativePosition = position - gridRowsFirstPosition
                    val isTopEdge = relativePosition < spanCount
                    val isLeftEdge = relativePosition % spanCount == 0

                    if (isTopEdge || isLeftEdge) {
                        // A position in the visible range that has no laid-out view is skipped.
                        findViewByPosition(position)?.let {
                            if (isTopEdge) gridRowTopEdges.add(it)
                            if (isLeftEdge) gridRowAndColumnLeftEdges.add(it)
                        }
                    }
                } else {
                    // The first model that is not a SlotRow after the grid has started ends the
                    // scan, so only the first run of slots gets dividers.
                    if (isGridRowsMeasurementStarted) break
                }
            }
        }

        // Lines are drawn only when both a top row and a left column were found.
        if (gridRowTopEdges.isNotEmpty() && gridRowAndColumnLeftEdges.isNotEmpty()) {
            val topYPosition = gridRowTopEdges.first().top
            val leftXPosition = gridRowAndColumnLeftEdges.first().left
            val endXPosition = gridRowTopEdges.last().right
            val endYPosition = gridRowAndColumnLeftEdges.last().bottom

            // The first column is dropped because its left side is the grid's outer edge. Each
            // remaining column gets a vertical line at its left side, running from the grid top to
            // the bottom of the last left-column view.
            gridRowTopEdges.drop(1).forEach {
                canvas.drawLine(
                    it.left.toFloat(),
                    topYPosition.toFloat(),
                    it.left.toFloat(),
                    endYPosition.toFloat(),
                    paint
                )
            }

            // In the same way, the first row is skipped and each later row gets a horizontal line
            // along its top, from the grid's left edge to the right side of the last top-row view.
            gridRowAndColumnLeftEdges.drop(1).forEach {
                canvas.drawLine(
                    leftXPosition.toFloat(),
                    it.top.toFloat(),
                    endXPosition.toFloat(),
                    it.top.toFloat(),
                    paint
                )
            }
        }
    }
}
