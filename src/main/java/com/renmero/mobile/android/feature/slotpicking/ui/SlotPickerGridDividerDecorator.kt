/*
 * Draws grid lines over the visible run of SlotGridModel cells in a GridLayoutManager list. Each
 * draw pass scans the visible positions, records the views in the run's first row and first
 * column, and takes the grid's outer bounds from them. Lines are drawn only between cells, never
 * along the outer border.
 */
package com.renmero.mobile.android.feature.slotpicking.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.renmero.mobile.android.feature.slotpicking.R
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.SlotGridModel

class SlotPickerGridDividerDecorator(
  private val spanCount: Int,
  recyclerView: RecyclerView,
) : RecyclerView.ItemDecoration() {

  /**
   * Created once from the RecyclerView's resources and reused for every line; the STROKE style
   * uses the dimension as the line width.
   */
  private val dividerPaint = Paint().apply {
    strokeWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.grid_border_stroke).toFloat()
    style = Paint.Style.STROKE
    color = ContextCompat.getColor(recyclerView.context, R.color.s_alpha_black_6)
  }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val edgeViews = EdgeViews()
    // Both casts throw unless the list uses a GridLayoutManager and an Epoxy controller adapter.
    val layoutManager = parent.layoutManager as GridLayoutManager
    val adapter = parent.adapter as EpoxyControllerAdapter
    var gridStart = -1
    var isInsideGrid = false
    val firstPosition = layoutManager.findFirstVisibleItemPosition()
    val lastPosition = layoutManager.findLastVisibleItemPosition()
    for (position in firstPosition..lastPosition) {
      // An empty list reports NO_POSITION for both ends, so the range holds only that value and
      // the loop stops at once.
      if (position == RecyclerView.NO_POSITION) {
        break
      }
      if (adapter.getModelAtPosition(position) is SlotGridModel) {
        if (!isInsideGrid) {
          gridStart = position
          isInsideGrid = true
        }
        // Example with spanCount 3 and the run starting at position 5: positions 5, 6 and 7 form
        // the first row and 5, 8 and 11 the first column, so 5 goes into both lists.
        val gridPosition = position - gridStart
        val isInFirstRow = gridPosition < spanCount
        val isInFirstColumn = gridPosition % spanCount == 0
        if (isInFirstRow || isInFirstColumn) {
          layoutManager.findViewByPosition(position)?.let {
            if (isInFirstRow) {
              edgeViews.topEdgeViews.add(it)
            }
            if (isInFirstColumn) {
              edgeViews.leftEdgeViews.add(it)
            }
          }
        }
      } else {
        // Only the first run counts; a non-grid item after it ends the scan.
        if (isInsideGrid) {
          break
        }
      }
    }

    if (edgeViews.topEdgeViews.isNotEmpty() && edgeViews.leftEdgeViews.isNotEmpty()) {
      // Top and right come from the first row's end views, and left and bottom from the first
      // column's end views.
      val top = edgeViews.topEdgeViews.first().top
      val bottom = edgeViews.leftEdgeViews.last().bottom
      val left = edgeViews.leftEdgeViews.first().left
      val right = edgeViews.topEdgeViews.last().right
      val paint = dividerPaint
      for (i in 1 until edgeViews.topEdgeViews.size) {
        val view = edgeViews.topEdgeViews[i]
        canvas.drawLine(view.left.toFloat(), top.toFloat(), view.left.toFloat(), bottom.toFloat(), paint)
      }
      for (i in 1 until edgeViews.leftEdgeViews.size) {
        val view = edgeViews.leftEdgeViews[i]
        canvas.drawLine(left.toFloat(), view.top.toFloat(), right.toFloat(), view.top.toFloat(), paint)
      }
    }
  }

  private class EdgeViews {
    val leftEdgeViews: MutableList<View> = mutableListOf()
    val topEdgeViews: MutableList<View> = mutableListOf()
  }
}
