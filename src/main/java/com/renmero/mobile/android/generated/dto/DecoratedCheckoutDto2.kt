/*
 * Has the same checkout shape and keys as DecoratedCheckoutDto, except that delivery is a
 * DeliveryDto2; DecoratedBasketDtoV3 holds it as its checkout.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * fulfillment and delivery are nullable but have no defaults, so each constructor call must still
 * pass them.
 */
data class DecoratedCheckoutDto2(
    @SerializedName("canCheckout")
    private var canCheckout: Boolean,
    @SerializedName("basketAboveThreshold")
    private var basketAboveThreshold: Boolean,
    @SerializedName("minimumCheckoutThreshold")
    private var minimumCheckoutThreshold: Money,
    @SerializedName("fulfillment")
    private var fulfillment: FulfillmentDto?,
    @SerializedName("delivery")
    private var delivery: DeliveryDto2?,
)
