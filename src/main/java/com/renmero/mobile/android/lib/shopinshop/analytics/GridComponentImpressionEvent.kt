/*
 * Turns a shop-in-shop grid or carousel component that came into view into a web analytics
 * payload. The event pairs the page view id with the component. When a web reporter asks for the
 * payload, buildPayload copies the component's analytics data into one GRID_IMPRESSION page
 * component. It merges that with the reporter's common event data and has the reporter serialise
 * the result to JSON; nothing is cached between calls.
 */
package com.renmero.mobile.android.lib.shopinshop.analytics

import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentContainerType
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import com.renmero.mobile.android.service.analytics.util.toPageComponentEventDto
import java.util.UUID

data class GridComponentImpressionEvent(
    val pageViewId: UUID,
    val component: Component,
) : Event(),
    WebReportable {

    override fun buildPayload(webReporterServices: WebReporterServices): String {
        val analyticsData = component.analyticsData
        // The event carries a single page component whose fields are copied from the component's
        // analytics data; the grid container index is the only field turned into text here, so
        // index 3 is sent as "3".
        val pageComponentEvent = PageComponentEvent(
            listOf(
                PageComponentEvent.PageComponent(
                    type = PageComponentEvent.PageComponent.Type.GRID_IMPRESSION,
                    fields = listOf(
                        PageComponentEvent.PageComponent.Field(
                            type = PageComponentEvent.PageComponent.Field.Type.ENTRY_ID,
                            value = analyticsData.campaignId,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            type = PageComponentEvent.PageComponent.Field.Type.GRID_ID,
                            value = analyticsData.gridId,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            type = PageComponentEvent.PageComponent.Field.Type.GRID_LAYOUT,
                            value = analyticsData.gridLayout,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            type = PageComponentEvent.PageComponent.Field.Type.SEQUENCE,
                            value = analyticsData.gridContainerIndex.toString(),
                        ),
                        PageComponentEvent.PageComponent.Field(
                            type = PageComponentEvent.PageComponent.Field.Type.PUBLISHED_TIMESTAMP,
                            value = analyticsData.publishedTimestamp,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            type = PageComponentEvent.PageComponent.Field.Type.GRID_TYPE,
                            value = when (analyticsData.containerType) {
                                // Only the carousel container type is reported as "Carousel";
                                // every other container type falls through to "Grid".
                                ComponentContainerType.CAROUSEL_CONTAINER -> "Carousel"
                                else -> "Grid"
                            },
                        ),
                    ),
                ),
            ),
            pageViewId,
        )
        // Common data is read from the reporter when the payload is built, not when the event is
        // created, and is merged into the DTO before serialisation.
        val commonData = webReporterServices.getCommonEventData()
        return webReporterServices.toJson(pageComponentEvent.toPageComponentEventDto(commonData))
    }
}
