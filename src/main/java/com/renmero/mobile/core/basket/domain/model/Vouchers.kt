/*
 * Describes one voucher: its id, whether it triggered, its savings and linked promo ids.
 */
package com.renmero.mobile.core.basket.domain.model

import org.joda.money.Money

data class Vouchers(
    val voucherId: String,
    val triggered: Boolean,
    val savings: Money,
    val promoIds: List<String>
)
