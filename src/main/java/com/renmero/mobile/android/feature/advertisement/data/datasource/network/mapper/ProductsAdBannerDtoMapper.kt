/*
 * Builds one ProductsAdBanner for AdvertsDtoMapper from an advert and its parsed products fields:
 * content comes from the fields, and format, alignment and position come from the advert. Enums
 * are crossed by name. valueOf throws IllegalArgumentException for a format or alignment constant
 * that has no same-named domain constant, whereas an unmatched content source becomes UNKNOWN.
 * Placement text goes through AdvertsDtoMapper.toBannerPlacement, and target is always null.
 */
package com.renmero.mobile.android.feature.advertisement.data.datasource.network.mapper

import com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto.AdvertDto
import com.renmero.mobile.android.feature.advertisement.data.datasource.network.dto.ProductsAdBannerDto
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerAlignment
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerFormat
import com.renmero.mobile.android.lib.advertisement.domain.model.ContentSource
import com.renmero.mobile.android.lib.advertisement.domain.model.ProductsAdBanner
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class ProductsAdBannerDtoMapper @Inject constructor() {

    /**
     * A products advert's banner: its [fields] with the advert's format, alignment and position. An unknown
     * content source is UNKNOWN; missing texts are empty.
     */
    fun map(advert: AdvertDto, fields: ProductsAdBannerDto): ProductsAdBanner = ProductsAdBanner(
        id = fields.id,
        altText = fields.altText.orEmpty(),
        targetUri = fields.targetUri,
        name = fields.name.orEmpty(),
        images = fields.images.orEmpty().map {
            // Each image keeps its URL and has its width and height paired as a resolution; a null
            // images list gives an empty list.
            ProductsAdBanner.BannerImage(it.url, ProductsAdBanner.BannerResolution(it.width, it.height))
        },
        placement = AdvertsDtoMapper.toBannerPlacement(fields.placement),
        contentSource = ContentSource.values().firstOrNull { it.name == fields.contentSource } ?: ContentSource.UNKNOWN,
        segments = fields.segments.orEmpty(),
        format = advert.format?.let { BannerFormat.valueOf(it.name) },
        position = advert.position,
        alignment = advert.aligned?.let { BannerAlignment.valueOf(it.name) },
        target = null,
    )
}
