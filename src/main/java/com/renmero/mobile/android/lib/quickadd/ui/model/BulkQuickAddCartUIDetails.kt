/*
 * Parcelable UI view of one cart in bulk quick add, holding its id, its slot id, a nullable Joda
 * Money total and per-product details.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class BulkQuickAddCartUIDetails(
    val cartId: String,
    val slotId: String,
    val cartTotalPrice: Money?,
    val products: List<BulkQuickAddProductUIDetails>
) : Parcelable
