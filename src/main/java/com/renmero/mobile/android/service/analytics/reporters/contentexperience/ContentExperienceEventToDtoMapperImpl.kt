/*
 * Converts a content experience event into its DTO by translating the event type one constant at a
 * time and passing the advert id list straight through; a null event gives null.
 */
package com.renmero.mobile.android.service.analytics.reporters.contentexperience

import com.renmero.mobile.android.service.analytics.events.dto.ContentExperienceEventDto

public class ContentExperienceEventToDtoMapperImpl : ContentExperienceEventToDtoMapper {

    override fun mapToDto(event: ContentExperienceEvent?): ContentExperienceEventDto? {
        // The let block runs only for a non-null event, so a null input returns null without
        // building a DTO.
        return event?.let {
            ContentExperienceEventDto(
                type = when (it.eventType) {
                    // This when has no else branch, so adding an EventType constant stops
                    // compilation until it gets a mapping here.
                    EventType.ADVERT_CLICK -> ContentExperienceEventDto.Type.ADVERT_CLICK
                    EventType.ADVERT_IMPRESSION -> ContentExperienceEventDto.Type.ADVERT_IMPRESSION
                    EventType.FEATURED_PRODUCT_CLICK -> ContentExperienceEventDto.Type.FEATURED_PRODUCT_CLICK
                    EventType.FEATURED_PRODUCT_IMPRESSION -> ContentExperienceEventDto.Type.FEATURED_PRODUCT_IMPRESSION
                },
                externalAdvertIds = it.externalAdvertIds
            )
        }
    }
}
