/*
 * Pairs a product reference with an image reference inside a list response, read under the
 * retailerProductId and imageId keys.
 */
package shoppinglist.data.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

internal data class RepresentativeProductImageDto(
    @SerializedName("retailerProductId") val retailerProductId: RetailerProductReference,
    @SerializedName("imageId") val imageId: ImageReference
)
