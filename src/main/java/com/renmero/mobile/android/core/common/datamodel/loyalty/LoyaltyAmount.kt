/*
 * One loyalty value as money, a unit count, and a display type choosing between them.
 */
package com.renmero.mobile.android.core.common.datamodel.loyalty

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.money.Money

@Parcelize
data class LoyaltyAmount(
    val money: Money,
    val units: Int,
    val displayType: LoyaltyDisplayType,
) : Parcelable
