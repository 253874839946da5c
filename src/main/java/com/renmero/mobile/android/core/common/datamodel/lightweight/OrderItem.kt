/*
 * Parcelable order line holding a retailer product reference, a quantity, and an optional name,
 * brand, price and variant.
 */
package com.renmero.mobile.android.core.common.datamodel.lightweight

import android.os.Parcelable
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class OrderItem(
    val retailerProductId: RetailerProductReference,
    val name: String?,
    val brand: String?,
    val quantity: Long,
    val price: Money?,
    val variant: String?,
) : Parcelable
