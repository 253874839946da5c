/*
 * Describes a page view event, with a named type and typed attributes, that both the web and the
 * Salesforce reporters accept. buildPayload maps the attributes to DTOs and adds the event id, the
 * page view id and the shared session and time. It then serialises the result through
 * services.toJson. The secondary constructors let callers pass the type's parts separately or
 * leave out the attributes.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.PageEventDto
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class PageEvent(
    val pageViewId: UUID,
    val type: Type,
    val attributes: List<PageAttribute>,
) : Event(), WebReportable, SalesforceReportable {
    data class Type(
        val name: String,
        val description: String,
    )

    data class PageAttribute(
        val type: String,
        val value: String,
    )

    /**
     * Builds the Type from name and description. When a correlation event is given, this event
     * takes over its event id, so both can be matched up later.
     */
    constructor(
        correlationEvent: Event?,
        pageViewId: UUID,
        name: String,
        description: String,
        attributes: List<PageAttribute>,
    ) : this(
        pageViewId,
        Type(name, description),
        attributes,
    ) {
        /**
         * This runs after the primary constructor; a null correlation event keeps the event's own
         * id.
         */
        correlationEvent?.let { setEventId(it.getEventId()) }
    }

    /**
     * For pages with no attributes; it sends an empty attribute list.
     */
    constructor(
        pageViewId: UUID,
        type: Type,
    ) : this(
        pageViewId,
        type,
        emptyList(),
    )

    override fun buildPayload(services: WebReporterServices): String {
        val eventId = getEventIdText()
        val pageViewId = pageViewId.toString()
        val commonEventData = services.commonEventData
        // The attributes are copied into DTOs in list order, field for field.
        val attributes = this.attributes.map { PageEventDto.AttributeDto(type = it.type, value = it.value) }
        return services.toJson(
            PageEventDto(
                data = PageEventDto.Data(
                    id = eventId,
                    pageViewId = pageViewId,
                    sessionId = commonEventData.analyticsSessionId?.value,
                    timestamp = commonEventData.time,
                    pageEventType = type.name,
                    pageEventDescription = type.description,
                    pageEventAttributes = attributes,
                ),
            ),
        )
    }
}
