/*
 * Maps DeliveryMethod values to a DeliveryType and to API name strings.
 */
@file:JvmName("DeliveryMethodKt")

package com.renmero.mobile.android.core.common.domain.model

/**
 * Every method other than CUSTOMER_COLLECTION counts as home delivery.
 */
fun DeliveryMethod.toDeliveryType(): DeliveryType = when (this) {
    DeliveryMethod.CUSTOMER_COLLECTION -> DeliveryType.CLICK_AND_COLLECT
    else -> DeliveryType.HOME_DELIVERY
}

fun DeliveryMethod.toApiName(): String = when (this) {
    DeliveryMethod.CUSTOMER_COLLECTION -> "click_and_collect"
    DeliveryMethod.HOME_DELIVERY -> "home_delivery"
    else -> "unknown"
}
