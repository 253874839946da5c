/*
 * Touch listener that never consumes events and only switches the parent's right to intercept. On
 * down it blocks the parent at once; on the first move whose horizontal distance exceeds the
 * vertical it keeps the block, and on a vertical move beyond touchSlop it releases the parent.
 * isScrolling makes this choice once per gesture, and up or cancel resets the state.
 */
package com.renmero.mobile.android.core.carousel

import android.content.res.Resources
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.core.R
import kotlin.math.abs

/**
 * Keeps a parent pager from taking over horizontal drags on the carousel.
 */
internal class HorizontalScrollOverrideListener(
    resources: Resources,
) : RecyclerView.OnItemTouchListener {

    /**
     * Slop in pixels; vertical movement up to this leaves the decision open.
     */
    private val touchSlop = resources.getDimensionPixelOffset(R.dimen.core_navigation_vertical_pager_touch_slop)
    private var startX = 0f
    private var startY = 0f
    /**
     * True from down until the first decision, so later moves in the same gesture change nothing.
     */
    private var isScrolling = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Blocking on down keeps a parent pager from taking the first move events.
                rv.parent.requestDisallowInterceptTouchEvent(true)
                isScrolling = true
            }

            MotionEvent.ACTION_MOVE -> {
                val xDiff = abs(e.x - startX)
                val yDiff = abs(e.y - startY)

                // Example: moving 30 px across and 10 px down keeps the block; ties in distance
                // fall to the vertical branch.
                if (xDiff > yDiff) {
                    if (isScrolling) {
                        isScrolling = false
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // With touchSlop 24, a 40 px vertical move releases the parent; 10 px leaves
                    // isScrolling true for the next move.
                    if (yDiff > touchSlop && isScrolling) {
                        isScrolling = false
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isScrolling = false
                startX = 0f
                startY = 0f
                return false
            }
        }
        // Updated only on down, so diffs compare with the down point.
        if (e.action == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y
        }
        // Returning false lets the RecyclerView handle the gesture itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Ignore
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Ignore
    }
}
