/*
 * Computes spacing for each item in a grid of Epoxy search results. It finds the item's model,
 * leaves corrected-search and communications-block rows without offsets, and uses the span lookup
 * to set the right gap. Cluster headers get top and bottom gaps, and other items get a bottom gap
 * only.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockEpoxyViewModel_
import com.renmero.mobile.android.lib.search.ui.view.CorrectedSearchViewModel_
import com.renmero.mobile.android.lib.search.ui.view.SearchCatalogueClusterHeaderViewModel_
import com.renmero.mobile.android.lib.search.ui.view.SearchClusterHeaderViewModel_

internal class SearchResultsItemDecoration(
    private val itemSpacing: Int,
    private val headerTopSpacing: Int,
    private val headerBottomSpacing: Int,
    private val spanCount: Int,
    private val spanLookup: GridLayoutManager.SpanSizeLookup,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        // Views being removed or not yet bound have no adapter position, so they get no offsets.
        if (position == NO_POSITION) return

        // The cast fails if the adapter is not an EpoxyControllerAdapter.
        val adapter = parent.adapter as EpoxyControllerAdapter
        val epoxyModel = adapter.getModelAtPosition(position)

        if (epoxyModel is CorrectedSearchViewModel_) return
        if (epoxyModel is CommunicationsBlockEpoxyViewModel_) return

        // With spanCount 2, index 0 gets itemSpacing on the right, while index 1 or a full-width
        // span of 2 gets 0.
        val spanIndex = spanLookup.getSpanIndex(position, spanCount)
        // Items in the last column or spanning the full width get no right spacing
        val right = if (spanIndex == spanCount - 1 || spanLookup.getSpanSize(position) == spanCount) 0 else itemSpacing

        when (epoxyModel) {
            is SearchCatalogueClusterHeaderViewModel_, is SearchClusterHeaderViewModel_ ->
                outRect.set(0, headerTopSpacing, right, headerBottomSpacing)
            else ->
                outRect.set(0, 0, right, itemSpacing)
        }
    }

    companion object {
        private const val NO_POSITION = -1
    }
}
