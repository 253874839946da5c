/*
 * Declares a single operation that takes an Epoxy recycler view and returns a mutable list of
 * untyped items.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import com.airbnb.epoxy.EpoxyRecyclerView

interface ShoppingListFilter {
    fun filter(recyclerView: EpoxyRecyclerView): ArrayList<Any>
}
