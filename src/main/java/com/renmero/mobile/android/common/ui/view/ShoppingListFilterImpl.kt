/*
 * Collects page component impressions for the shopping list rows visible in a recycler view.
 */
package com.renmero.mobile.android.common.ui.view

import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListFilter
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsListViewModel_
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.util.getVisibleModels

class ShoppingListFilterImpl : ShoppingListFilter {

    override fun filter(recyclerView: EpoxyRecyclerView): ArrayList<PageComponentEvent.PageComponent> {
        val bounds = recyclerView.getVisibleModels(recyclerView).toList()

        // Rows with a null impression are dropped, so the list can be shorter than the visible
        // rows, and is empty when no row matches.
        return bounds.filterIsInstance<ShoppingListsListViewModel_>()
            .mapNotNullTo(ArrayList()) { it.impression }
    }
}
