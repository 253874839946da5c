/*
 * Epoxy controller that, each time it attaches to a RecyclerView, records that view's top padding
 * and item spacing into spacingsHolder.
 */
package com.renmero.mobile.android.core.util.epoxy

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController

internal abstract class TypedEpoxyControllerWithSpacings<T>(
    val spacingsHolder: RecyclerViewSpacingsHolder,
) : TypedEpoxyController<T>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        spacingsHolder.readSpacings(recyclerView)
    }
}
