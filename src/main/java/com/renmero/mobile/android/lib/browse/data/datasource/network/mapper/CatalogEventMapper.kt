/*
 * Converts a catalog page response into the domain catalog event, carrying over the event id and
 * name, building at most one banner and numbering each subcategory by its position. The banner
 * size is chosen by comparing the media asset size value with HeroMediaSize constant names while
 * ignoring letter case, so a value that differs from a constant's name only in case picks that
 * constant; any value that matches no name falls back to UNKNOWN. The safe area is just the media
 * width and height, and a missing content format becomes an empty string.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.bannerimage.SafeArea
import com.renmero.mobile.android.core.common.domain.model.browse.CatalogEvent
import com.renmero.mobile.android.core.common.domain.model.browse.EventBanner
import com.renmero.mobile.android.core.common.domain.model.browse.EventCategory
import com.renmero.mobile.android.core.common.domain.model.browse.EventMedia
import com.renmero.mobile.android.core.common.domain.model.shopinshop.HeroMediaSize
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV3
import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger may hand out one instance to several injection sites; the injected presentation mapper is
 * stored but map never calls it, so map depends only on the response it is given.
 */
@OpenForTesting
@Reusable
class CatalogEventMapper @Inject constructor(
    private val eventMediaPresentationMapper: EventMediaPresentationMapper
) {

    /**
     * Null when the page has no event. The banner is built from the hero image's first media entry
     * and is null without one; subcategories keep their response order as their sequence.
     */
    fun map(dto: CatalogPageDtoV3): CatalogEvent? = dto.event?.let { event ->
        CatalogEvent(
            eventId = event.eventId,
            eventName = event.name,
            eventBanner = event.content.heroImage?.let { hero ->
                hero.media.firstOrNull()?.let { media ->
                    EventBanner(
                        id = hero.id,
                        altText = hero.altText,
                        name = hero.name,
                        format = event.contentFormat.orEmpty(),
                        media = EventMedia(
                            url = media.url,
                            size = HeroMediaSize.values().firstOrNull { it.name.equals(media.assetSize.value, ignoreCase = true) }
                                ?: HeroMediaSize.UNKNOWN,
                            safeArea = SafeArea(media.width, media.height),
                        ),
                        headline = hero.headline,
                        headlineHexColor = hero.headlineHexColour,
                    )
                }
            },
            categories = event.content.subCategories.orEmpty().mapIndexed { index, category ->
                EventCategory(
                    sequence = index,
                    id = category.id,
                    name = category.name,
                    label = category.label,
                    altText = category.altText,
                    targetUri = category.targetUri,
                    imageUri = category.imageUri,
                )
            },
        )
    }
}
