/*
 * Parcelable pairing of a plain string product id with its typed retailer product reference.
 */
package com.renmero.mobile.android.feature.shoppinglists.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.common.reference.RetailerProductReference
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReferences(
    val productId: String,
    val retailerProductId: RetailerProductReference,
) : Parcelable
