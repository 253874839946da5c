/*
 * Records a RecyclerView's top padding and the pixel gap of its first Epoxy spacing decorator;
 * both start at 0 and change only through readSpacings.
 */
package com.renmero.mobile.android.core.util.epoxy

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyItemSpacingDecorator

class RecyclerViewSpacingsHolder {

    var paddingTop = 0
        private set
    var itemSpacing = 0
        private set

    fun readSpacings(recyclerView: RecyclerView) {
        paddingTop = recyclerView.paddingTop
        recyclerView.paddingBottom
        recyclerView.paddingStart
        recyclerView.paddingEnd
        // Falls back to 0 if no Epoxy spacing decorator is attached yet.
        itemSpacing = (0 until recyclerView.itemDecorationCount).asSequence()
            // Only the first Epoxy spacing decorator is taken into account.
            .mapNotNull { recyclerView.getItemDecorationAt(it) as? EpoxyItemSpacingDecorator }
            .map { it.pxBetweenItems }
            .firstOrNull() ?: 0
    }
}
