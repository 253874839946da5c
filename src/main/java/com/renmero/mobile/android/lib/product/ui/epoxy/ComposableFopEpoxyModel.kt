package com.renmero.mobile.android.lib.product.ui.epoxy

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.ui.ComposeEpoxyModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.toAnalyticsStrings
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.composables.ComposableProductCard
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * Model for one product card. Its analytics strings are cut or padded with nulls to exactly seven
 * entries by copyOf(7). The composition is disposed when the view tree's lifecycle is destroyed.
 */
internal class ComposableFopEpoxyModel(
    index: Int,
    product: ProductItem,
    state: ProductAlternativesViewState?,
    isHighlighted: Boolean,
    quickAddCallbacks: QuickAddCallbacks?,
    configs: ProductUIConfigs?,
    val productId: ProductId?,
    val callbacks: ProductCallbacks?,
    productUiMapper: ProductUiMapper,
    productItemAnalyticsList: AnalyticsProductList?,
    productItemListName: String?,
    idSuffix: String?,
    label: String?,
    isAvailable: Boolean,
    subtitle: String?,
    quantity: Int?,
    showQuantity: Boolean,
    checkoutWalkInfo: CheckoutWalkInfo?,
    isInBasket: Boolean,
    productItemEventMapper: ProductItemEventMapper,
) : ComposeEpoxyModel(
    data = *product.toAnalyticsStrings(state).copyOf(7),
    strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    content = {
        SaltTheme {
            // Mapping runs inside the composition, so it repeats on every recomposition.
            // substituteStatus is always null for these cards.
            val model = productUiMapper.map(
                product = product,
                productAlternativesState = state,
                isHighlighted = isHighlighted,
                subtitle = subtitle,
                configs = configs,
                label = label,
                showQuantity = showQuantity,
                substituteStatus = null,
                quantity = quantity,
                isInBasket = isInBasket,
                isAvailable = isAvailable,
            )
            ComposableProductCard(
                product = model,
                productId = productId,
                index = index,
                callbacks = callbacks,
                quickAddCallbacks = quickAddCallbacks,
                analyticsProductList = productItemAnalyticsList,
                listName = productItemListName,
                checkoutWalkInfo = checkoutWalkInfo,
            )
        }
    },
    detachAction = ClearFocusAction(
        productItemEventMapper = productItemEventMapper,
        product = product,
        productItemAnalyticsList = productItemAnalyticsList,
        productItemListName = productItemListName,
        position = index,
        checkoutWalkInfo = checkoutWalkInfo,
        callbacks = callbacks,
    )
) {
    // Built once, at construction, from the same index and list names given to the card and to
    // ClearFocusAction.
    val productInfo: ProductInfo = with(product) {
        ProductImpressionEvent.fromProductItemEventData(
            productItemEventData = productItemEventMapper.fromProductItem(
                productItem = this,
                analyticsListName = productItemAnalyticsList?.getListName(),
            ),
            sectionName = productItemListName,
            position = index,
            checkoutWalkInfo = checkoutWalkInfo,
        )
    }

    init {
        // A null productId or idSuffix shows up as "null" in the id. Cards for the same product at
        // the same position need different suffixes to stay distinct.
        id("compose_${product.retailerProductId}-${productId?.position}-$idSuffix")
    }

    companion object {
        const val defaultIndex = 0
    }
}
