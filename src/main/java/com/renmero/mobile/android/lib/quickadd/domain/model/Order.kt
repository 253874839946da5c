/*
 * Describes an order through its ids, editability, Slot and optional billing address id.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

data class Order(
    val orderId: String,
    val regionId: String,
    val isEditable: Boolean,
    val slot: Slot,
    val billingAddressId: String?,
)
