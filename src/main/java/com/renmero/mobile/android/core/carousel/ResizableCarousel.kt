/*
 * Resizes every child on a size change so numViewsToShowOnScreen items fill the available space
 * along the scroll axis. It returns early when that count is not positive, there are no children,
 * or the size along the axis is non-positive or unchanged. Width or height is set on each child's
 * layout params, and a layout pass is requested only when one of them changed.
 */
package com.renmero.mobile.android.core.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import com.airbnb.epoxy.Carousel

/**
 * A [Carousel] variant that resizes its children when its own size changes.
 */
class ResizableCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Carousel(context, attrs, 0) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Also guards the division below against a zero count.
        if (numViewsToShowOnScreen <= 0) return

        if (childCount > 0) {
            // A null layout manager is treated as horizontal.
            val horizontal = (layoutManager?.canScrollHorizontally() != false)

            if (horizontal) { // Horizontal
                // Only a change along the scroll axis triggers resizing.
                if (w <= 0 || oldw == w) {
                    return
                }
            } else { // Vertical
                if (h <= 0 || oldh == h) {
                    return
                }
            }

            var updated = false
            for (child in children) {
                // The spacing total is truncated; for example 8 px with 2.5 views gives 20 px.
                val spacingFromDecorator: Int = spacingDecorator.pxBetweenItems.let { spacing ->
                    if (spacing > 0) {
                        (spacing * numViewsToShowOnScreen).toInt()
                    } else {
                        0
                    }
                }

                // Leading padding is always subtracted; trailing padding only when clipToPadding
                // is on.
                val (parentDimensionForOrientation: Int, paddingForOrientation: Int) =
                    if (horizontal) {
                        // size of this view
                        val width: Int = width - paddingLeft
                        val padding: Int = if (clipToPadding) paddingRight else 0
                        width to padding
                    } else {
                        // size of this view
                        val height: Int = height - paddingTop
                        val padding: Int = if (clipToPadding) paddingBottom else 0
                        height to padding
                    }
                val availableSpace: Float = parentDimensionForOrientation.toFloat() -
                    paddingForOrientation - spacingFromDecorator

                // Example: width 1000, both paddings 40 with clipping, spacing total 20, and 2.5
                // views give (1000 - 40 - 40 - 20) / 2.5 = 360 px per child.
                val pxSize = (availableSpace / numViewsToShowOnScreen).toInt()

                if (horizontal) {
                    if (child.layoutParams.width != pxSize) updated = true
                    child.layoutParams.width = pxSize
                } else {
                    if (child.layoutParams.height != pxSize) updated = true
                    child.layoutParams.height = pxSize
                }
            }

            // Changing layout params alone does not lay out again, so a new layout pass is
            // requested here.
            if (updated) requestLayout()
        }
    }
}
