/*
 * Holds the UI state of the loyalty payment screen as display strings. errorMessage is a string
 * resource id, or null when no error is shown.
 */
package com.renmero.mobile.android.feature.loyaltypayment.model

import androidx.annotation.StringRes

data class LoyaltyPaymentViewState(
    val isLoading: Boolean = false,
    val balance: String = "",
    val orderAmount: String = "",
    val orderDiscount: String = "",
    val pointsToUse: String = "",
    @StringRes val errorMessage: Int? = null,
)
