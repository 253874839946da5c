/*
 * Packs owned payment checks, the order value as text and the selected check into one Parcelable,
 * generated by @Parcelize.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.model

import android.os.Parcelable
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import com.renmero.mobile.core.basket.domain.model.UserOwnedChecks
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentChecksDetails(val userOwnedChecks: UserOwnedChecks?, val orderValue: String, val selectedCheck: PaymentCheck?) :
    Parcelable
