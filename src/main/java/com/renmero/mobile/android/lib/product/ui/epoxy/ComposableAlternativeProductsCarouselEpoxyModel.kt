/*
 * Wraps the alternative-products carousel composable as a full-width Epoxy model. The keys come
 * only from alternativesViewState: each alternative's analytics strings, built with the shared
 * productAlternativesState, are flattened into one array in product order. The id comes from the
 * same product list, while productsWithIds, callbacks, configs and the other values go unchanged
 * to alternativeProductsCarousel, with uuid fixed at null. As a result, a change that only touches
 * productsWithIds or callbacks leaves both keys and id as they were.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.ui.ComposeEpoxyModel
import com.renmero.mobile.android.core.ui.toAnalyticsStrings
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.composables.alternativeProductsCarousel
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * If two alternatives each give k analytics strings, the model gets 2k keys: the first product's
 * strings come first, then the second's. Because keys and id are built in the superclass call and
 * the init block, a state with no products gives an empty key array and the id
 * "compose_alternatives-carousel-".
 */
class ComposableAlternativeProductsCarouselEpoxyModel(
    val productsWithIds: List<ProductItemWithId>,
    alternativesViewState: AlternativesViewState,
    val productUiMapper: ProductUiMapper,
    val callbacks: ProductCallbacks?,
    val quickAddCallbacks: QuickAddCallbacks?,
    configs: ProductUIConfigs?,
    isEnabled: Boolean,
    val analyticsProductList: AnalyticsProductList?,
) : ComposeEpoxyModel(
    keys = alternativesViewState.products.map { alternativesProduct ->
        toAnalyticsStrings(alternativesProduct.productItem, alternativesViewState.productAlternativesState).toList()
    }.flatten().toTypedArray<Any>(),
    viewCompositionStrategy = ViewCompositionStrategy.Default,
    composeFunction = {
        alternativeProductsCarousel(
            productsWithIds = productsWithIds,
            alternativesViewState = alternativesViewState,
            productUiMapper = productUiMapper,
            callbacks = callbacks,
            quickAddCallbacks = quickAddCallbacks,
            configs = configs,
            isEnabled = isEnabled,
            analyticsProductList = analyticsProductList,
            uuid = null,
        )
    },
    callback = null,
) {

    init {
        // The id joins every alternative's retailer id (joinToString's default ", " separator). The
        // same products in a different order give a different id.
        id("compose_alternatives-carousel-${alternativesViewState.products.joinToString { it.productId.retailerId.value }}")
        // The carousel spans the whole row
        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
    }
}
