/*
 * Models the basket screen's state as one of three cases: empty, out of sync with no data, or
 * holding items while shopping or editing. The items case bundles checkout, summary, slot, banner
 * and feature-flag values, and derives two flat item lists from the grouped products when it is
 * built.
 */
package com.renmero.mobile.android.feature.basket.ui

import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.core.basket.domain.model.ProductItemsPerGroup

/**
 * Wraps a single Basket case, so the screen renders whichever case is current.
 */
data class BasketViewState(val basket: Basket) {

    sealed class Basket {

        /**
         * Still carries failed payments and an optional title, so these can show with no items.
         */
        data class Empty(
            val norvoLixAvailable: Boolean,
            val failedPayments: FailedPayments,
            val title: String?,
        ) : Basket()

        /**
         * A single shared instance with no fields, so every out-of-sync state compares equal.
         */
        object OutOfSync : Basket()

        /**
         * Satisfies ProductUIConfigsViewState through the overridden productUIConfigs;
         * nextAvailableSlot is a Result, so a failed slot lookup is held as a value instead of
         * thrown.
         */
        data class WithItemsOrEditing(
            val checkoutDetails: CheckoutDetails,
            val summaryDetails: List<OrderSummaryLine>,
            val paymentSplit: List<OrderSummaryLine>,
            val summaryDetailsExpanded: Boolean,
            val isRegularFeatureEnabled: Boolean,
            val itemsPerGroup: List<ProductItemsPerGroup>,
            val itemViewType: BasketViewType,
            val switchLayoutEnabled: Boolean,
            val norvoLixItems: List<NorvoLixItem>?,
            val taxesNotIncludedMessage: String?,
            val failedPayments: FailedPayments,
            val changingSlotImprovementsEnabled: Boolean,
            val nextAvailableSlot: Result<NextAvailableSlot>,
            val title: String,
            val summaryWidgetContent: SummaryWidgetContent,
            val deliveryDestinationId: DeliveryReference?,
            val horizontalBannerState: HorizontalBannerState?,
            val separationBySellerEnabled: Boolean,
            val headerReductionTitleEnabled: Boolean,
            val referencePriceEnabled: Boolean,
            val popupItem: BasketPopupItem?,
            override val productUIConfigs: ProductUIConfigs?,
            val isComposeFopEnabled: Boolean,
            val deliveryPriceChange: Boolean,
        ) : Basket(), ProductUIConfigsViewState {

            // Flattens every group, then keeps items whose regular is non-null and active; a null
            // regular gives null == true, which is false. With groups [[a, b], [c]] and only b
            // active, this is [b].
            val regularItems: List<ProductItem> = itemsPerGroup
                .flatMap { it.items }
                .filter { it.regular?.isActive() == true }

            // Concatenates the items of each group in group order with no filtering, computed once
            // at construction and left out of equals and copy.
            val allItems: List<ProductItem> = itemsPerGroup
                .flatMap { it.items }
        }
    }
}
