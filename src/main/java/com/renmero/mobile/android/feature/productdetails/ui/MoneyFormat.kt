package com.renmero.mobile.android.feature.productdetails.ui

import org.joda.money.Money
import java.text.NumberFormat

/**
 * The amount in the default locale's currency format, with the money's own currency and its
 * number of decimals.
 */
internal fun Money.formatMoney(): String {
    val unit = currencyUnit
    val numberFormat = NumberFormat.getCurrencyInstance()
    numberFormat.currency = unit.toCurrency()
    numberFormat.minimumFractionDigits = unit.decimalPlaces
    numberFormat.maximumFractionDigits = unit.decimalPlaces
    return numberFormat.format(amount)
}
