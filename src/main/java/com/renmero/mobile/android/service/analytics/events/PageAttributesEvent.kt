/*
 * Reports a batch of typed attributes against an existing page view as one JSON payload.
 * buildPayload turns each Attribute into a PageAttributeDto keyed by its Type's constant name,
 * with the value list passed as is. It wraps them with the event id, parentId as the page view id
 * and the reporter's common event data, then serialises the whole through the reporter services.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.EventDataDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributeDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributesEventDto
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Batches several attributes for the page view [parentId]. One attribute type can carry several
 * values, hence the list of strings.
 */
data class PageAttributesEvent(
    val attributes: List<Attribute>,
    val parentId: UUID,
) : Event(),
    WebReportable {

    data class Attribute(
        val type: Type,
        val value: List<String>,
    ) {
        /**
         * Constant names are sent verbatim as attribute keys, so renaming a constant changes the
         * reported key.
         */
        enum class Type {
            ACTIVE_CHECKOUT_GROUP_ID,
            ADD_PAYMENT_TYPE,
            BASKET_ID,
            BASKET_VALUE_AMOUNT,
            BASKET_VALUE_CURRENCY,
            CHECKOUT_CORRELATION_ID,
            DEVICE_FONT_SIZE,
            DISPLAY_TYPE,
            IS_EXTERNAL_PAYMENT,
            IS_PROMOTION_CATEGORY,
            LIST_ID,
            LIST_TOTAL_COUNT,
            ORDER_VALUE_AMOUNT,
            PARENT_PAGE_VIEW_ID,
            PROMO_AVAILABLE,
            PROMO_PAGE_ID,
            PROMO_PAGE_SORT,
            PROMO_PAGE_TEXT,
            PROMO_PRESENTATION_MODE,
            PROMO_TYPE,
            REGULARS_IN_TROLLEY_TOTAL_COUNT,
            REGULARS_TOTAL_COUNT,
            TOTAL_BASKET_QUANTITY,
        }
    }

    /**
     * parentId goes in as the UUID itself, leaving its text form to the serialiser, whereas
     * PageComponentEvent lowercases its id; an empty attributes list still yields a payload, just
     * with no attribute entries.
     */
    override fun buildPayload(services: WebReporterServices): String =
        services.toJson(
            PageAttributesEventDto(
                EventDataDto(
                    eventId = getEventIdText(),
                    pageViewId = parentId,
                    attributes = attributes.map { PageAttributeDto(it.type.name, it.value) },
                    commonEventData = services.commonEventData,
                ),
            ),
        )
}
