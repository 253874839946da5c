/*
 * Parcelable holder for the user's payment checks, split into redeemable and not redeemable, with
 * a maximum payable amount.
 */
package com.renmero.mobile.core.basket.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class UserOwnedChecks(
    val maxAmountPayableWithChecks: Money,
    val redeemable: List<PaymentCheck>,
    val notRedeemable: List<PaymentCheck>
) : Parcelable
