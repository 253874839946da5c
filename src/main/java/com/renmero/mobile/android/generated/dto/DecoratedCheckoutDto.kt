/*
 * Describes whether a basket may be checked out, with a Joda Money minimum threshold, for Gson to
 * map under the @SerializedName keys.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * fulfillment and delivery are nullable but have no default, so callers must still pass them, even
 * as null.
 */
data class DecoratedCheckoutDto(
    @SerializedName("canCheckout")
    private var canCheckout: Boolean,
    @SerializedName("basketAboveThreshold")
    private var basketAboveThreshold: Boolean,
    @SerializedName("minimumCheckoutThreshold")
    private var minimumCheckoutThreshold: Money,
    @SerializedName("fulfillment")
    private var fulfillment: FulfillmentDto?,
    @SerializedName("delivery")
    private var delivery: DeliveryDto?,
)
