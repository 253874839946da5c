package com.renmero.mobile.android.lib.product.ui

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * Contract for placing product alternatives into a product list, given the products, their ids and
 * the current AlternativesViewState.
 */
interface IAlternativesControllerDelegate {

    fun setAlternativesProductCallbacks(callbacks: ProductCallbacks?)

    /**
     * Only the product whose alternatives are open gets the alternatives state; every other
     * product is not displaying alternatives.
     */
    fun getOosaStateForProduct(
        productId: ProductId,
        alternativesViewState: AlternativesViewState,
    ): ProductAlternativesViewState

    fun createProductPairs(
        products: List<ProductItem>,
        productIds: List<ProductId>,
    ): List<ProductItemWithId>

    /**
     * Inserts the composable carousel into productModels and returns that list. itemGroups, when
     * given, holds the product ids of each group; the carousel is placed only in the group of the
     * product whose alternatives are open.
     */
    fun addComposableAlternativesCarouselEpoxyModel(
        spanCount: Int,
        productItems: List<ProductItemWithId>,
        itemGroups: List<List<ProductId>>? = null,
        productModels: MutableList<EpoxyModel<*>>,
        alternativesViewState: AlternativesViewState,
        productCallbacks: ProductCallbacks?,
        quickAddClickCallbacks: QuickAddCallbacks? = null,
        productUIConfigs: ProductUIConfigs?,
        isEligibleForQuickAdd: Boolean,
        analyticsProductList: AnalyticsProductList,
    ): List<EpoxyModel<*>>

    /**
     * Returns nothing. The epoxy carousel is inserted into productModels; its header close goes
     * to callbacks through recyclerView.
     */
    fun addAlternativesCarousel(
        spanCount: Int,
        productItems: List<ProductItemWithId>,
        itemGroups: List<List<ProductId>>? = null,
        alternativesViewState: AlternativesViewState,
        isEligibleForQuickAdd: Boolean,
        productModels: MutableList<EpoxyModel<*>>,
        recyclerView: RecyclerView?,
        callbacks: ProductCallbacks?,
        analyticsProductList: AnalyticsProductList,
        quickAddClick: QuickAddCallbacks? = null,
        productUIConfigs: ProductUIConfigs?,
    )
}
