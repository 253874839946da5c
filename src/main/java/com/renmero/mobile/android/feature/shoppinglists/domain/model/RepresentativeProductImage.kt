/*
 * Parcelable link between a retailer product and an image reference; ShoppingList holds a list of
 * these.
 */
package com.renmero.mobile.android.feature.shoppinglists.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepresentativeProductImage(
    val retailerProductId: RetailerProductReference,
    val imageId: ImageReference,
) : Parcelable
