/*
 * Parcelable snapshot of a product for the quick-add UI: identifiers, image references, display
 * text and the quantity already in the basket.
 */
package com.renmero.mobile.android.lib.quickadd.ui.model

import android.os.Parcelable

import com.renmero.mobile.android.core.common.reference.RetailerProductReference

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickAddProductItem(
    val productId: String,
    val retailerProductId: RetailerProductReference,
    val imageIds: List<Parcelable>,
    val description: String,
    val productSize: String,
    val brand: String,
    val productCount: Int,
) : Parcelable
