/*
 * Declares a contract for mapping a content experience event to its DTO; both the input and the
 * result may be null.
 */
package com.renmero.mobile.android.service.analytics.reporters.contentexperience

import com.renmero.mobile.android.service.analytics.events.dto.ContentExperienceEventDto

public interface ContentExperienceEventToDtoMapper {

    public fun mapToDto(event: ContentExperienceEvent?): ContentExperienceEventDto?
}
