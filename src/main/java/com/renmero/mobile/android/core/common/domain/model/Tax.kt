/*
 * Domain counterpart of TaxDto with the same fields, parcelable for passing in Bundles.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class Tax(
    val name: String,
    val amount: Money,
    val rate: Float,
) : Parcelable
