/*
 * Centres the selected tab of a tab row. onLaidOut acts only when the selected index changes; it
 * then computes a target offset and, unless the row is already there, animates to it on the given
 * scope.
 */
package com.renmero.mobile.android.core.ui.salt.tabs

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the selected tab of a scrollable tab row in view: when the selection changes after layout,
 * the row scrolls so that the selected tab is centred, as far as the row's edges allow.
 */
internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Null until the first call, so the first layout always counts as a change.
     */
    private var selectedTab: Int? = null

    fun onLaidOut(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedTab: Int) {
        if (this.selectedTab != selectedTab) {
            this.selectedTab = selectedTab
            // An out-of-range index still records the selection but scrolls nothing.
            tabPositions.getOrNull(selectedTab)?.let {
                val calculatedOffset = it.calculateTabOffset(density, edgeOffset, tabPositions)
                if (scrollState.value != calculatedOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(
                            calculatedOffset,
                            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
                        )
                    }
                }
            }
        }
    }

    private fun TabPosition.calculateTabOffset(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>): Int =
        with(density) {
            // The content width in pixels is the last tab's right edge plus edgeOffset.
            // Subtracting the maximum scroll leaves the viewport width.
            val totalTabRowWidth = tabPositions.last().let { it.left + it.width }.roundToPx() + edgeOffset
            val visibleWidth = totalTabRowWidth - scrollState.maxValue
            val tabOffset = left.roundToPx()
            val scrollerCenter = visibleWidth / 2
            val tabWidth = width.roundToPx()
            // With content 1000 and maxValue 600, the viewport is 400 and its centre 200. A tab at
            // 500 with width 100 gives 500 - (200 - 50) = 350, which is within 0..600.
            val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
            val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
            centeredTabOffset.coerceIn(0, availableSpace)
        }
}
