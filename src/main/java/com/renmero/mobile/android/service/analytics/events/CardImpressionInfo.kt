/*
 * Holds the inputs for one card impression; CardImpressionMapper leaves out null fields and adds
 * one entry per order.
 */
package com.renmero.mobile.android.service.analytics.events

data class CardImpressionInfo(
    val cardTypeValue: String,
    val cardPosition: Int? = null,
    val orders: List<String> = emptyList(),
    val status: CardOrderStatus? = null,
    val isOrderEditable: Boolean? = null,
)
