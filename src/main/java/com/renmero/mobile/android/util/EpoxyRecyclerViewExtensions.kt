/*
 * Finds the list's child views that overlap a target view on screen and turns them into their
 * Epoxy models. getVisibleModels uses getVisibleChildViews for the geometry, then maps each view
 * to its adapter position.
 */
package com.renmero.mobile.android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView

fun EpoxyRecyclerView.getVisibleModels(displayTargetView: View): List<EpoxyModel<*>> {
    val manager = layoutManager ?: return emptyList()
    val adapter = adapter as? EpoxyControllerAdapter ?: return emptyList()
    return getVisibleChildViews(displayTargetView)
        .map(manager::getPosition)
        .filter { it != NO_POSITION }
        .filter { it < adapter.itemCount }
        .map(adapter::getModelAtPosition)
}

fun EpoxyRecyclerView.getVisibleChildViews(displayTargetView: View): List<View> {
    // Fills the Rect with the target's on-screen bounds. If the target is fully hidden there is
    // nothing to intersect, so the result is empty.
    val displayTargetVisibleRect = Rect().takeIf(displayTargetView::getGlobalVisibleRect)
        ?: return emptyList()
    val manager = layoutManager ?: return emptyList()
    return mutableListOf<View>().apply {
        val rect = Rect()
        for (i in 0..manager.childCount) {
            val child = manager.getChildAt(i) ?: continue
            // intersect shrinks rect to the overlap, so a child counts only if part of it shows
            // inside the target's visible area.
            if (child.getGlobalVisibleRect(rect) && rect.intersect(displayTargetVisibleRect)) {
                add(child)
            }
        }
    }
}
