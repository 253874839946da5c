/*
 * Holds the mapped loyalty balance, registration flag and optional scheme URL.
 */
package app.loyalty.domain.model

import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount

data class LoyaltyInfo(
    val balance: LoyaltyAmount,
    val isRegistered: Boolean,
    val schemeUrl: String?
)
