/*
 * Single-input Epoxy controller that hands the GridCalculator members to the given calculator and,
 * on attach, builds a GridLayoutManager with columnCount spans.
 */
package com.renmero.mobile.android.core.util.epoxy

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController

abstract class TypedEpoxyControllerWithGrid<T>(
    private val context: Context,
    private val gridCalculator: GridCalculator,
    val spacingsHolder: RecyclerViewSpacingsHolder,
) : TypedEpoxyController<T>(), GridCalculator by gridCalculator {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        spanCount = columnCount
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        super.onAttachedToRecyclerView(recyclerView)
        // Read last, so it captures the padding and any spacing decorator present at attach time;
        // later changes are not picked up.
        spacingsHolder.readSpacings(recyclerView)
    }
}
