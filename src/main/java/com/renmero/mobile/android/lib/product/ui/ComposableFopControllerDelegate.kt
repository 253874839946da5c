/*
 * Contract for a factory that turns one product and its display settings into one Epoxy model. The
 * settings cover alternatives state, quick add, analytics, substitution, delivery frequency and
 * span size.
 */
package com.renmero.mobile.android.lib.product.ui

import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * The suppression covers the interface's single method, which takes twenty parameters.
 */
@Suppress("LongParameterList")
interface ComposableFopControllerDelegate {

    /**
     * The returned model is what the caller places at index.
     */
    fun createComposableFopEpoxyModel(
        index: Int,
        product: ProductItem,
        productAlternativesViewState: ProductAlternativesViewState,
        isQuickAddEnabled: Boolean,
        quickAddCallbacks: QuickAddCallbacks?,
        uiConfigs: ProductUIConfigs?,
        productId: ProductId,
        productGridCallbacks: ProductCallbacks?,
        analyticsProductList: AnalyticsProductList,
        quickAddAccessLabel: String?,
        quickAddAccessLabelWithPrice: String?,
        spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?,
        maxValue: Int?,
        substituteStatus: SubstituteStatus?,
        arlSource: String?,
        disableForSlotBookedEvent: Boolean,
        deliveryFrequency: String?,
        isSubstituteProduct: Boolean,
        checkoutWalkInfo: CheckoutWalkInfo?,
        skuImageAdsVariant: Boolean,
    ): EpoxyModel<*>
}
