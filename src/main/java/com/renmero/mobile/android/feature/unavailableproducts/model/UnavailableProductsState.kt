/*
 * Pairs a view state with at most one event; event is null when there is none.
 */
package com.renmero.mobile.android.feature.unavailableproducts.model

import com.renmero.mobile.android.lib.product.ui.model.UnavailableProductsViewState

data class UnavailableProductsState(
    val viewState: UnavailableProductsViewState,
    val event: UnavailableProductsEvent?,
)
