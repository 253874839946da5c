/*
 * Parcelable price holder pairing two optional text fields with two required Money amounts.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class Price(
    val originalUnitPrice: String?,
    val costPerUnit: String?,
    val unitCost: Money,
    val rawUnitCost: Money,
) : Parcelable
