/*
 * Immutable bundle of one order's details together with feature flags, alternatives view state and
 * product UI configs. Only pageViewId and productUIConfigs may be null, and the data-class copy
 * lets callers change one field while keeping the rest.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model

import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import java.util.UUID

data class OrderDetailsData(
    val pageViewId: UUID?,
    val orderDetails: OrderDetails,
    val expandItemsState: ExpandItemsState,
    val quickAddEnabled: Boolean,
    val orderTrackingEnabled: Boolean,
    val alternativesViewState: AlternativesViewState,
    val isLoyaltyPaymentEnabled: Boolean,
    val productUIConfigs: ProductUIConfigs?,
    val isBillingAddressEnabled: Boolean,
)
