/*
 * Groups the resources and formatters needed for order confirmation presentation. The class
 * declares no methods, so callers read its four public properties directly.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsPresentationMapper
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter

class OrderConfirmationPresentationMapper(
    val resources: Resources,
    val dateAndTimeFormatter: DateAndTimePresentationFormatter,
    val loyaltyFormatter: LoyaltyAmountFormatter,
    val deliveryDetailsPresentationMapper: DeliveryDetailsPresentationMapper,
) {
}
