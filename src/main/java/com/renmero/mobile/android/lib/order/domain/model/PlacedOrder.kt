/*
 * Models one placed order with totals, payment, an optional delivery slot, and collection and
 * tracking data. Two properties are computed on each read instead of being stored: the address
 * comes from the slot, and the status is parsed from the raw status code.
 */
package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.model.CollectionInstructions
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliverySlot
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentInfo
import com.renmero.mobile.android.core.common.reference.OrderReference
import org.joda.money.Money

data class PlacedOrder(
    val orderReference: OrderReference,
    val statusCode: String,
    val statusText: String,
    val isEditable: Boolean,
    val totalQuantity: Int,
    val totalValue: TaxationMoney,
    val deliverySlot: DeliverySlot?,
    val paymentInfo: PaymentInfo,
    val isUnderEdit: Boolean,
    val collectionCode: String?,
    val buyBacks: BuyBacks?,
    val hasReceipt: Boolean,
    val isExternal: Boolean,
    val orderTracking: OrderTracking?,
    val itemPriceAfterPromos: Money,
    val collectionInstructions: CollectionInstructions?
) {

    /**
     * Null whenever deliverySlot is null.
     */
    val deliveryAddress: DeliveryAddress?
        get() = deliverySlot?.address

    /**
     * Status.fromValue reparses statusCode on every access; as a body property it is excluded from
     * the generated equals, hashCode and copy.
     */
    val status: Status
        get() = Status.fromValue(statusCode)
}
