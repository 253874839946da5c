/*
 * Parcelable voucher with its basket state; the Joda Money amount may be null.
 */
package com.renmero.mobile.android.core.common.domain.model.voucher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class Voucher(
    val id: String,
    val inBasket: Boolean,
    val amount: Money?,
) : Parcelable
