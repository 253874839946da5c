/*
 * Request body for adding or removing favorites. Gson writes the product references under the JSON
 * key retailerProductIds.
 */
package com.renmero.mobile.android.feature.favorites.data.network

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

data class FavoritesListDto(
    @SerializedName("retailerProductIds") private var retailerProductIds: List<RetailerProductReference>
)
