/*
 * Gson model of the featured-products response; the JSON key campaignInfo is read into
 * promotedCampaign, which the mapper applies to every listed product.
 */
package app.home.remote.dto

import app.product.remote.dto.ProductDto
import app.product.remote.dto.PromotedCampaignDto
import com.google.gson.annotations.SerializedName

data class HomeFeaturedProductsDto(
    @SerializedName("campaignInfo") val promotedCampaign: PromotedCampaignDto?,
    @SerializedName("products") val products: List<ProductDto>?
)
