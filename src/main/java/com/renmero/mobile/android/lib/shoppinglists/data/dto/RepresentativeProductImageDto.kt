/*
 * Pairs one retailer product with one image reference. ShoppingListDto holds a nullable list of
 * these as representativeProductImages.
 */
package com.renmero.mobile.android.lib.shoppinglists.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class RepresentativeProductImageDto(

    @SerializedName("retailerProductId")
    val retailerProductId: RetailerProductReference,

    @SerializedName("imageId")
    val imageId: ImageReference,
)
