/*
 * Pairs optional redeemed and earned loyalty amounts into one parcelable value.
 */
package com.renmero.mobile.android.core.common.datamodel.loyalty

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loyalty(
    val redeemed: LoyaltyAmount?,
    val earnings: LoyaltyAmount?,
) : Parcelable
