/*
 * Parcelable check with an id, its amount, an expiry date and the money still redeemable from it,
 * all non-null.
 */
package com.renmero.mobile.core.basket.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

@Parcelize
data class PaymentCheck(
    val id: String,
    val amount: Money,
    val expiryDate: DateTime,
    val remainingAmountToBeRedeemable: Money
) : Parcelable
