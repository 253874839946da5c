/*
 * Declares a formatting contract that turns money, Joda dates and doubles into display strings.
 */
package com.renmero.mobile.android.lib.instalments.ui

import org.joda.money.Money
import org.joda.time.DateTime

interface NumberFormatter {
    fun formatMoney(money: Money): String
    fun formatDate(date: DateTime): String
    fun formatNumber(number: Double): String
}
