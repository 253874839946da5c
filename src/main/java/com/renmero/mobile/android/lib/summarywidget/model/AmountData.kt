package com.renmero.mobile.android.lib.summarywidget.model

/**
 * UI model for carrying the payment summary line amount.
 */
data class AmountData(val formattedMoney: String, val isPositiveValue: Boolean)
