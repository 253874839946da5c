/*
 * Builds one Epoxy model for a composable product card from the caller's product data, view state,
 * callbacks and analytics context. It also hands the model the ProductUiMapper and
 * ProductItemEventMapper that the delegate holds. The span size override is applied to the new
 * instance after it is constructed. The delegate keeps no other state, so each call returns a
 * freshly built model.
 */
package com.renmero.mobile.android.lib.product.ui

import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.epoxy.ComposableFopEpoxyModel
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * The two constructor mappers are the only fields, and every model this delegate creates receives
 * the same two instances.
 */
class ComposableFopControllerDelegateImpl(
    private val productUiMapper: ProductUiMapper,
    private val productItemEventMapper: ProductItemEventMapper,
) : ComposableFopControllerDelegate {

    /**
     * Each argument goes to the model unchanged. screenName is handed over as the model's
     * label.
     */
    override fun createComposableFopEpoxyModel(
        index: Int,
        item: ProductItem,
        itemOosaState: ProductAlternativesViewState,
        isOnline: Boolean,
        quickAddCallbacks: QuickAddCallbacks?,
        productUIConfigs: ProductUIConfigs?,
        substituteRegularProductId: ProductId,
        productCallbacks: ProductCallbacks?,
        analyticsProductList: AnalyticsProductList,
        basketProductSource: String?,
        source: String?,
        spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?,
        quantity: Int?,
        substituteStatus: SubstituteStatus?,
        screenName: String?,
        isFirstItemOnScreen: Boolean,
        searchTerm: String?,
        shouldDisplayCheckoutWalkElements: Boolean,
        checkoutWalkInfo: CheckoutWalkInfo?,
        withLegalBadge: Boolean,
    ): EpoxyModel<*> {
        // The model's parameter names do not match the delegate's, for example searchTerm becomes
        // subtitle and source becomes idSuffix. When editing this call, pair the arguments by the
        // named assignments here rather than by matching names.
        return ComposableFopEpoxyModel(
            index = index,
            product = item,
            state = itemOosaState,
            isHighlighted = isOnline,
            quickAddCallbacks = quickAddCallbacks,
            configs = productUIConfigs,
            productId = substituteRegularProductId,
            callbacks = productCallbacks,
            productUiMapper = productUiMapper,
            productItemAnalyticsList = analyticsProductList,
            productItemListName = basketProductSource,
            idSuffix = source,
            label = screenName,
            isAvailable = isFirstItemOnScreen,
            subtitle = searchTerm,
            quantity = quantity,
            showQuantity = shouldDisplayCheckoutWalkElements,
            checkoutWalkInfo = checkoutWalkInfo,
            isInBasket = withLegalBadge,
            productItemEventMapper = productItemEventMapper,
        ).apply {
            // Epoxy's spanSizeOverride setter accepts a nullable callback. When null is passed,
            // the model falls back to its own span size and no override is applied.
            spanSizeOverride(spanSizeOverride)
        }
    }
}
