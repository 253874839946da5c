/*
 * Nested scroll connection that moves a caller-owned offset within [-max, 0] so that a top area
 * collapses and expands around scrolling content. With reverseDirection, every pre-scroll delta
 * goes to the offset first. Otherwise an upward drag (negative y) collapses the top before the
 * child scrolls, and downward scroll left over after the child has scrolled expands the top again.
 */
package com.renmero.mobile.android.core.ui.coordinator

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

internal class CollapsibleNestedScrollConnection(
    val reverseDirection: Boolean,
    val offsetState: MutableFloatState,
    val maxOffsetState: MutableFloatState,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ) = if (reverseDirection) {
        // Whatever the clamped offset cannot absorb is left for the child to scroll.
        applyScrollDelta(offsetState, maxOffsetState, available.y)
    } else {
        when {
            available.y >= 0 -> Offset.Zero
            // Once the top is fully collapsed, the whole drag passes to the child.
            offsetState.floatValue == -maxOffsetState.floatValue -> Offset.Zero
            else -> applyScrollDelta(offsetState, maxOffsetState, available.y)
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ) = when {
        available.y <= 0f -> Offset.Zero
        // When the offset is already 0, the top is fully expanded and there is nothing left to
        // reveal.
        offsetState.floatValue == 0f -> Offset.Zero
        else -> applyScrollDelta(offsetState, maxOffsetState, available.y)
    }
}
