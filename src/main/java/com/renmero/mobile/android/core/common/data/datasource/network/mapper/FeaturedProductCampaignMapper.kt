/*
 * Builds a featured product campaign from two optional campaign DTOs and a fallback advert id,
 * giving the featured DTO priority for every field it can supply.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.FeaturedProductCampaign
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.generated.dto.FeaturedProductCampaignDto
import com.renmero.mobile.android.generated.dto.PromotedProductsCampaignDto

object FeaturedProductCampaignMapper {
    fun toFeaturedProductCampaign(
        promotedDto: PromotedProductsCampaignDto?,
        externalAdvertId: String,
        featuredDto: FeaturedProductCampaignDto?
    ) : FeaturedProductCampaign {

        // When both DTOs are present the featured one wins; when neither is, the campaign is null.
        val campaign = when {
            featuredDto != null -> PromotedCampaign(
                id = featuredDto.campaignId,
                name = featuredDto.campaignName
            )
            promotedDto != null -> PromotedCampaign(
                id = promotedDto.promotedProductsCampaignId,
                name = promotedDto.promotedProductsCampaignName
            )
            else -> null
        }

        // The advert id comes from the featured DTO when that DTO and its id are non-null,
        // otherwise from the argument; source and pricing model have no fallback and are null
        // without a featured DTO.
        return FeaturedProductCampaign(
            promotedCampaign = campaign,
            externalAdvertId = featuredDto?.externalAdvertId
                ?: externalAdvertId,
            source = featuredDto?.source,
            pricingModel = featuredDto?.pricingModel
        )
    }
}
