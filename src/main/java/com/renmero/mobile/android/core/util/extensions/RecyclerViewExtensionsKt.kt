/*
 * Sets the span count of a RecyclerView's GridLayoutManager. The count is either computed from a
 * card width dimension and the screen width, or read from an integer resource. Each function does
 * nothing when the layout manager is not a GridLayoutManager, and the max variant caps the count
 * at the given spanCount.
 */
package com.renmero.mobile.android.core.util.extensions

import androidx.annotation.IntegerRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.core.util.R

fun RecyclerView.setWidthBasedSpanSize(spanCount: Int): Unit = setupSpanCountBasedOn(R.dimen.card_width)

fun RecyclerView.setMaxWidthBasedSpanSize(spanCount: Int): Unit = setupMaxSpanCountBasedOn(R.dimen.card_max_width, spanCount)

fun RecyclerView.setWidthBasedSpanSizeForMediumScreens(spanCount: Int): Unit = setupSpanCountBasedOn(R.dimen.card_width_for_medium_screens)

/**
 * The default calculation includes the small margin between cards and sets no upper bound, so only
 * the screen width limits the count.
 */
fun RecyclerView.setupSpanCountBasedOn(cardWidthSpanRes: Int): Unit = (layoutManager as? GridLayoutManager)?.let { manager ->
    manager.spanCount = context.resources.calculateDefaultColumnCount(
        viewWidthRes = cardWidthSpanRes,
        screenMarginsRes = null
    )
} ?: Unit

fun RecyclerView.setupMaxSpanCountBasedOn(cardWidthSpanRes: Int, maxSpanCount: Int) = (layoutManager as? GridLayoutManager)?.let { manager ->
    manager.spanCount = context.resources.calculateColumnCount(
        viewWidthRes = cardWidthSpanRes,
        maxColumnCount = maxSpanCount,
        viewMarginsRes = null,
        screenMarginsRes = null
    )
} ?: Unit

fun RecyclerView.setupSpanCountFromResource(@IntegerRes spanCountRes: Int) = (layoutManager as? GridLayoutManager)?.let { manager ->
    manager.spanCount = context.resources.getInteger(spanCountRes)
} ?: Unit
