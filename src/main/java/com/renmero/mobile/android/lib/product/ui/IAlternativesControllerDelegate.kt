package com.renmero.mobile.android.lib.product.ui

import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * Contract for placing product alternatives into a product list, given the products, their ids and
 * the current AlternativesViewState.
 */
interface IAlternativesControllerDelegate {

    fun setAlternativesProductCallbacks(alternativesProductCallbacks: ProductCallbacks)

    /**
     * The result is nullable, so callers must handle an item with no alternatives state.
     */
    fun getOosaStateForProduct(
        productId: ProductId?,
        alternativesViewState: AlternativesViewState,
    ): ProductAlternativesViewState?

    fun createProductPairs(
        alternativeProducts: List<ProductItem>,
        productIds: List<ProductId?>,
    ): List<Pair<ProductItem, ProductId?>>

    /**
     * Returns the carousel items rather than attaching them to a view. Here alternativesViewState
     * and productCallbacks may be null.
     */
    fun addComposableAlternativesCarouselEpoxyModel(
        index: Int,
        alternativeProducts: List<ProductItem>,
        alternativeIds: List<ProductId?>,
        productIds: List<ProductId?>,
        alternativesViewState: AlternativesViewState?,
        productCallbacks: ProductCallbacks?,
        quickAddCallbacks: QuickAddCallbacks,
        productUIConfigs: ProductUIConfigs,
        isOnline: Boolean,
        analyticsProductList: AnalyticsProductList,
    ): List<HorizontalCarouselItem>

    /**
     * Returns nothing. Its effects go through recyclerView and the function parameters, such as
     * addAlternativeToBasket, observeNotifications and updateRows.
     */
    fun addAlternativesCarousel(
        index: Int,
        alternativeProducts: List<ProductItem>,
        alternativeIds: List<ProductId?>,
        alternativesViewState: AlternativesViewState,
        isOnline: Boolean,
        productIds: List<ProductId?>,
        recyclerView: RecyclerView,
        productCallbacks: ProductCallbacks,
        analyticsProductList: AnalyticsProductList,
        addAlternativeToBasket: (ProductId) -> Unit,
        getAlternatives: QuickAddCallbacks,
        mutableRows: ProductUIConfigs,
        observeNotifications: () -> Unit,
        updateRows: (Boolean) -> Unit,
    )
}
