/*
 * Makes a grid layout manager's four visible-position queries judge each child by its screen
 * position against its parent's clipped visible rectangle. All four overrides share one scan. The
 * first-position queries walk forward and the last-position queries walk backward, returning the
 * adapter position of the first child that passes, or -1.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid layout manager that resolves visible item positions against the on-screen visible area
 * of the parent view rather than the layout bounds.
 */
class FixedForAppBarLayoutManager(
    context: Context?,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {

    /**
     * Scans from fromIndex toward toIndex, which is excluded, stepping in whichever direction
     * toIndex lies. With equal bounds, as with zero children, nothing is checked and null is
     * returned.
     */
    private fun findChildInRange(fromIndex: Int, toIndex: Int, completely: Boolean): View? {
        val distance = if (toIndex > fromIndex) 1 else -1
        var i = fromIndex
        while (i != toIndex) {
            var view: View? = this.getChildAt(i)
            if (view != null) {
                val idx = IntArray(2)
                view.getLocationOnScreen(idx)
                // Only the part of the parent not clipped by its ancestors counts, so children
                // outside that area fail both tests.
                val rvRect = Rect()
                (view.parent as View).getGlobalVisibleRect(rvRect)
                // Start and end are the child's screen edges along the layout orientation: left
                // and right when horizontal, top and bottom otherwise.
                val isStart =
                    if (orientation == RecyclerView.HORIZONTAL) idx[0] else idx[1]
                val isEnd =
                    if (orientation == RecyclerView.HORIZONTAL) view.width + isStart else view.height + isStart
                if (orientation == RecyclerView.HORIZONTAL) {
                    if (completely) {
                        if (isStart >= rvRect.left && isEnd <= rvRect.right) {
                            return view
                        }
                    } else {
                        if (isStart <= rvRect.right && isEnd >= rvRect.left) {
                            return view
                        }
                    }
                } else {
                    // Example, vertical with a visible rect from top 100 to bottom 900: a child at
                    // screen y 80 with height 200 ends at 280. It fails the complete test (80 <
                    // 100) but passes the partial one (80 <= 900 and 280 >= 100).
                    if (completely) {
                        if (isStart >= rvRect.top && isEnd <= rvRect.bottom) {
                            return view
                        }
                    } else {
                        if (isStart <= rvRect.bottom && isEnd >= rvRect.top) {
                            return view
                        }
                    }
                }
                i += distance
            }
        }
        return null
    }

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        val child: View? = findChildInRange(0, this.childCount, true)
        return if (child == null) -1 else getPosition(child)
    }

    override fun findFirstVisibleItemPosition(): Int {
        val child: View? = findChildInRange(0, this.childCount, false)
        return if (child == null) -1 else getPosition(child)
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        val child: View? = findChildInRange(this.childCount - 1, -1, true)
        return if (child != null) getPosition(child) else -1
    }

    override fun findLastVisibleItemPosition(): Int {
        val child: View? = findChildInRange(this.childCount - 1, -1, false)
        return if (child != null) getPosition(child) else -1
    }
}
