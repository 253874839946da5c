/*
 * Turns a placement response into AdvertisingBanners. It keeps only PRODUCTS adverts and uses Gson
 * to parse each advert's raw fields JSON into ProductsAdBannerDto. It then hands the advert and
 * the parsed fields to ProductsAdBannerDtoMapper, and drops any advert whose fields parse to null.
 * The placement parser sits in the companion so that ProductsAdBannerDtoMapper can call it without
 * an instance. map reads neither the feature-flag use case nor the responsive and recipe mappers.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper

import com.google.gson.Gson
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto.AdvertResponseDto
import com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto.AdvertTypeDto
import com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto.ProductsAdBannerDto
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject

@Reusable
internal class AdvertsDtoMapper @Inject constructor(
    private val gson: Gson,
    private val productsAdBannerDtoMapper: ProductsAdBannerDtoMapper,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val responsiveAdBannerDtoMapper: ResponsiveAdBannerDtoMapper,
    private val recipeAdBannerDtoMapper: RecipeAdBannerDtoMapper,
) {
    /**
     * This has to be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException; map does not read it.
     */
    lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase

    /**
     * A page's adverts as banners, in the answer's order: the products adverts that carry fields (the other types'
     * mappers have no members, so they are left out). A missing randomize flag is false.
     */
    fun map(response: AdvertResponseDto): AdvertisingBanners = AdvertisingBanners(
        randomizeInitialHorizontalAdvert = response.randomizeInitialHorizontalAdvert == true,
        banners = response.items.orEmpty().filter { it.type == AdvertTypeDto.PRODUCTS }.mapNotNull { advert ->
            gson.fromJson(advert.fields, ProductsAdBannerDto::class.java)?.let { productsAdBannerDtoMapper.map(advert, it) }
        },
    )

    companion object {
        // Matching ignores case, so "within_grid" gives WITHIN_GRID, while null or any other text
        // gives null. Locale.ROOT makes the uppercasing the same whatever the device locale is, so
        // a letter like i is never turned into a locale-specific capital.
        fun toBannerPlacement(value: String?): BannerPlacement? =
            when (value?.uppercase(Locale.ROOT)) {
                "ABOVE_GRID" -> BannerPlacement.ABOVE_GRID
                "BELOW_GRID" -> BannerPlacement.BELOW_GRID
                "WITHIN_GRID" -> BannerPlacement.WITHIN_GRID
                "HERO" -> BannerPlacement.HERO
                else -> null
            }
    }
}
