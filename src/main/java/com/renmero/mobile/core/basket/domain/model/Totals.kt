/*
 * Groups a basket's price totals as Joda Money values, plus an optional taxation value.
 */
package com.renmero.mobile.core.basket.domain.model

import com.renmero.mobile.android.core.common.domain.Taxation
import org.joda.money.Money

data class Totals(
    val savingsPrice: Money,
    val itemPriceAfterPromos: Money,
    val itemsRetailPrice: Money,
    val finalPrice: Money,
    val subTotal: Money,
    val taxation: Taxation?
)
