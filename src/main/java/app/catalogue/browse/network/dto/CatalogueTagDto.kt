/*
 * Gson shape of one child-tag link in a catalogue response, which
 * CategoryProductsMapper.toCategory turns into a Category.
 */
package app.catalogue.browse.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.CatalogueTagReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

/**
 * The references and description default to null, and absent counts read as 0.
 */
data class CatalogueTagDto(
    @SerializedName("locationId") var locationId: CatalogueTagReference? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("imageId") var imageId: RetailerProductReference? = null,
    @SerializedName("productCount") var productCount: Int = 0,
    @SerializedName("tagCount") var tagCount: Int = 0
)
