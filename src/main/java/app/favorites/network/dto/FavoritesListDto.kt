/*
 * Request body listing retailer product ids under the JSON key retailerProductIds; the list
 * defaults to empty.
 */
package app.favorites.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.RetailerProductReference

data class FavoritesListDto(
    @SerializedName("retailerProductIds")
    val retailerProductIds: List<RetailerProductReference> = emptyList()
)
