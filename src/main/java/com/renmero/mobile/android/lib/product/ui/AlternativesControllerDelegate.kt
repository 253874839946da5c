/*
 * Builds Epoxy models that put an alternatives carousel inside a product grid's model list. Both
 * add methods ask GetAlternativeProductsIndex for an insertion index, passing the item ids, the id
 * groups, the span and the current model count. Each then inserts one carousel model into
 * productModels at that index, changing the list in place. The classic carousel builds its cards
 * with ProductCardFactory, using the callbacks stored by setAlternativesProductCallbacks, so that
 * setter should run before addAlternativesCarousel. The composable variant passes the items and
 * ProductUiMapper to one model instead. Helpers pair products with ids and pick the alternatives
 * state for each product.
 */
package com.renmero.mobile.android.lib.product.ui

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.feature.basket.ui.view.OnAlternativeCloseClick
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.epoxy.AlternativeProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.AlternativeProductsCarouselModel_
import com.renmero.mobile.android.lib.product.ui.epoxy.ComposableAlternativeProductsCarouselEpoxyModel
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

class AlternativesControllerDelegate(
    private val productCardFactory: ProductCardFactory,
    private val getAlternativeProductsIndex: GetAlternativeProductsIndex,
    private val productUiMapper: ProductUiMapper,
) : IAlternativesControllerDelegate {

    /**
     * Written only by setAlternativesProductCallbacks and null until then. While it is null, cards
     * get null callbacks and their clicks do nothing.
     */
    private var productCallbacks: AlternativeProductCallbacks? = null

    /**
     * Unlike the composable variant, the index is computed before isDisplayingAlternatives is
     * checked. The cards are then built before the method looks up the main product.
     */
    @Suppress("LongParameterList")
    override fun addAlternativesCarousel(
        spanCount: Int,
        productItems: List<ProductItemWithId>,
        itemGroups: List<List<ProductId>>?,
        alternativesViewState: AlternativesViewState,
        isEligibleForQuickAdd: Boolean,
        productModels: MutableList<EpoxyModel<*>>,
        recyclerView: RecyclerView?,
        callbacks: ProductCallbacks?,
        analyticsProductList: AnalyticsProductList,
        quickAddClick: QuickAddCallbacks?,
        productUIConfigs: ProductUIConfigs?,
    ) {
        // The current model count is passed as newItemsSize, so this call must happen before any
        // insertion into productModels.
        val nextAlternativeIndex = getAlternativeProductsIndex.getNextAlternativeIndex(
            itemIds = ArrayList(productItems.map { it.productId }),
            alternativeIds = itemGroups,
            span = spanCount,
            newItemsSize = productModels.size,
            alternativesViewState = alternativesViewState,
        )
        // A null index means the calculator found no slot, and then nothing is added. A hidden
        // alternatives state also adds nothing, even when an index exists.
        if (nextAlternativeIndex != null && alternativesViewState.isDisplayingAlternatives) {
            // Cards are built with the wrapped field callbacks rather than the callbacks
            // parameter.
            val cardCallbacks = productCallbacks
            // Builds one card per alternative, in the order of the view state. Each click reports
            // the alternative's own item together with the clicked id's position. Cards cannot be
            // selected and show no nested alternatives. A card is marked discounted whenever
            // referencePriceForDiscount is non-null.
            val alternativeProducts = alternativesViewState.products.map { alternative ->
                productCardFactory.createProductCard(
                    productItem = alternative.productItem,
                    productId = alternative.productId,
                    onItemClicked = { productId ->
                        cardCallbacks?.onProductCardClicked(alternative.productItem, productId.position, productId)
                    },
                    onItemLongClicked = {},
                    position = alternative.productId.position,
                    callbacks = cardCallbacks,
                    spanSizeOverrideCallback = null,
                    isSelectable = false,
                    productTag = null,
                    substituteStatus = null,
                    substituteId = null,
                    isFocusable = null,
                    isRestricted = alternative.productItem.timeRestricted,
                    restrictionText = null,
                    checkoutWalkInfo = null,
                    alternativesViewState = null,
                    alternativesLabel = null,
                    orderQuantity = null,
                    isAlternativesVisible = false,
                    isQuickAddEnabled = isEligibleForQuickAdd,
                    quickAddCallbacks = quickAddClick,
                    analyticsProductList = analyticsProductList,
                    isPriceDiscounted = alternative.productItem.referencePriceForDiscount != null,
                    analyticsSource = ALTERNATIVES_SOURCE,
                    margins = null,
                    uiConfigs = productUIConfigs,
                    banner = null,
                )
            }
            // The carousel is added only if the product whose alternatives are open is in
            // productItems; otherwise the built cards are dropped. The header close uses the
            // unwrapped callbacks and that product's position. The id depends only on the
            // insertion index, so it stays stable across rebuilds at the same index.
            productItems.find { (productId, _) -> productId == alternativesViewState.productId }
                ?.let { (mainAlternativeProductId, mainAlternativeProduct) ->
                    productModels.add(
                        nextAlternativeIndex,
                        AlternativeProductsCarouselModel_()
                            .setNumberOfItems(spanCount)
                            .setCarouselModels(alternativeProducts)
                            .setOnHeaderClose(
                                OnAlternativeCloseClick(
                                    view = recyclerView,
                                    productGridCallbacks = callbacks,
                                    productItem = mainAlternativeProduct,
                                    position = mainAlternativeProductId.position,
                                    productId = mainAlternativeProductId,
                                ),
                            )
                            .id("alternatives-carousel-$nextAlternativeIndex"),
                    )
                }
        }
    }

    /**
     * Returns the same list instance it was given, changed or not, so the caller can use either
     * reference. No prebuilt cards are passed: the carousel model gets the whole productItems list
     * and the full view state and maps them itself. No id is set on it here.
     */
    @Suppress("LongParameterList")
    override fun addComposableAlternativesCarouselEpoxyModel(
        spanCount: Int,
        productItems: List<ProductItemWithId>,
        itemGroups: List<List<ProductId>>?,
        productModels: MutableList<EpoxyModel<*>>,
        alternativesViewState: AlternativesViewState,
        productCallbacks: ProductCallbacks?,
        quickAddClickCallbacks: QuickAddCallbacks?,
        productUIConfigs: ProductUIConfigs?,
        isEligibleForQuickAdd: Boolean,
        analyticsProductList: AnalyticsProductList,
    ): MutableList<EpoxyModel<*>> {
        // When alternatives are hidden, this returns the list untouched and skips the index
        // calculation.
        if (!alternativesViewState.isDisplayingAlternatives) {
            return productModels
        }
        // The model count is read before the insertion, as in addAlternativesCarousel.
        val nextAlternativeIndex = getAlternativeProductsIndex.getNextAlternativeIndex(
            itemIds = ArrayList(productItems.map { it.productId }),
            alternativeIds = itemGroups,
            span = spanCount,
            newItemsSize = productModels.size,
            alternativesViewState = alternativesViewState,
        )
        // A null index leaves productModels unchanged.
        if (nextAlternativeIndex != null) {
            productModels.add(
                nextAlternativeIndex,
                ComposableAlternativeProductsCarouselEpoxyModel(
                    productsWithIds = productItems,
                    alternativesViewState = alternativesViewState,
                    productUiMapper = productUiMapper,
                    callbacks = productCallbacks,
                    quickAddCallbacks = quickAddClickCallbacks,
                    configs = productUIConfigs,
                    isEnabled = isEligibleForQuickAdd,
                    analyticsProductList = analyticsProductList,
                ),
            )
        }
        return productModels
    }

    override fun createProductPairs(
        products: List<ProductItem>,
        productIds: List<ProductId>,
    ): List<ProductItemWithId> {
        // Throws IllegalStateException when the two lists differ in length. Two empty lists give
        // an empty result.
        check(productIds.size == products.size) {
            "Sizes should be the same"
        }
        // Pairs the two lists by position. For example, products [a, b] with ids [x, y] give (x,
        // a) and (y, b).
        return products.mapIndexed { index, productItem ->
            ProductItemWithId(productId = productIds[index], productItem = productItem)
        }
    }

    /**
     * Only the id that equals alternativesViewState.productId gets the live alternatives state.
     * Every other id gets NOT_DISPLAYING_ALTERNATIVES.
     */
    override fun getOosaStateForProduct(
        productId: ProductId,
        alternativesViewState: AlternativesViewState,
    ): ProductAlternativesViewState =
        if (productId == alternativesViewState.productId) {
            alternativesViewState.productAlternativesState
        } else {
            ProductAlternativesViewState.NOT_DISPLAYING_ALTERNATIVES
        }

    override fun setAlternativesProductCallbacks(callbacks: ProductCallbacks?) {
        // Wraps the callbacks once here, so later carousel builds reuse the same wrapper. Passing
        // null clears them.
        productCallbacks = callbacks?.let { AlternativeProductCallbacks(it) }
    }

    /**
     * Companion holding the analytics source for carousel cards.
     */
    private companion object {
        /**
         * Source reported for cards in the carousel, as AlternativeProductCallbacks reports their
         * events.
         */
        const val ALTERNATIVES_SOURCE = "OUT_OF_STOCK_ALTERNATIVES"
    }
}
