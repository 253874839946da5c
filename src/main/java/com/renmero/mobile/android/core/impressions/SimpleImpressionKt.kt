/*
 * A Compose modifier that reports a key when its element becomes mostly visible. On every layout
 * position change it intersects the element's window bounds with the hosting View's window
 * rectangle. It compares the overlap to the area and records the result in a shared
 * SimpleImpressionState.
 */
package com.renmero.mobile.android.core.impressions

import androidx.compose.ui.Modifier
import android.view.View
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.debugInspectorInfo

fun Modifier.simpleImpression(
    key: String,
    simpleImpressionState: SimpleImpressionState,
    onImpression: (String) -> Unit,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo { properties["key"] = key },
) {
    // The Android View that hosts this composition, read once per composed call site. Its window
    // rectangle is the region counted as visible.
    val view = LocalView.current

    // This runs again after every layout or scroll move, so visibility is checked again each time.
    onGloballyPositioned { coordinates ->
        coordinates.onVisibilityChanged(
            view = view,
            state = simpleImpressionState,
            key = key,
            onImpression = onImpression,
        )
    }
}

/**
 * Reports [key] once when at least the state's fraction of this element's area lies within [view]'s window area; an
 * element that falls below it again may report again later.
 */
private fun LayoutCoordinates.onVisibilityChanged(
    view: View,
    state: SimpleImpressionState,
    key: String,
    onImpression: (String) -> Unit,
) {
    val area = size.width.toFloat() * size.height
    val bounds = boundsInWindow()
    val location = IntArray(2).also { view.getLocationInWindow(it) }
    // The overlap is the intersection of two rectangles. For example, an element spanning 0..100
    // by 0..200 (area 20000) inside a 100×150 view at (0,0) overlaps 100×150 = 15000, which is
    // 0.75 of its area. That is at least 0.5, so it reports.
    val visibleWidth = minOf(bounds.right, (location[0] + view.width).toFloat()) - maxOf(bounds.left, location[0].toFloat())
    val visibleHeight = minOf(bounds.bottom, (location[1] + view.height).toFloat()) - maxOf(bounds.top, location[1].toFloat())
    // Checking area > 0 first keeps a zero-sized element from dividing by zero. A non-positive
    // width or height means there is no overlap.
    val visible = isAttached && view.isShown && area > 0f && visibleWidth > 0f && visibleHeight > 0f &&
        visibleWidth * visibleHeight / area >= state.visibilityFraction
    if (!visible) {
        state.visibleKeys.remove(key)
    } else if (state.visibleKeys.add(key)) {
        onImpression(key)
    }
}
