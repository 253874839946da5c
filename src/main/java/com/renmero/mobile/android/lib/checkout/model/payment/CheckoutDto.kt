/*
 * Gson request body for placing an order, with nested parts for the payment method and for
 * quick-add. Each field is tied to its JSON key by SerializedName.
 */
package com.renmero.mobile.android.lib.checkout.model.payment

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference

/**
 * Every field is private and nullable; Gson reads and writes them by reflection, so their
 * visibility does not affect the JSON.
 */
data class CheckoutDto(
    @SerializedName("quickAdd") private var quickAddDto: QuickAddDto?,
    @SerializedName("paymentMethod") private var paymentMethodDto: PaymentMethodDto?,
    @SerializedName("paymentCheckIds") private var paymentCheckIds: List<String>?,
    @SerializedName("billingAddressId") private val billingAddressId: String?
) {
    /**
     * toSave is the only non-null field in this part, so it always carries a true or false value.
     */
    data class PaymentMethodDto(
        @SerializedName("instrumentId") private var instrumentId: PaymentMethodReference?,
        @SerializedName("toSave") private var toSave: Boolean,
        @SerializedName("type") private var type: String?,
        @SerializedName("retailerFinancingPlanId") private var retailerFinancingPlanId: String?
    )

    /**
     * Both IDs are required non-null strings whenever a quick-add part is present.
     */
    data class QuickAddDto(
        @SerializedName("slotId") private val slotId: String,
        @SerializedName("cartId") private val cartId: String
    )
}
