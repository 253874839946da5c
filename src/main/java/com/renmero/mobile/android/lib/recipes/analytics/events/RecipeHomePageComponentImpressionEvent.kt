/*
 * Describes one impression of a recipe card on the home page and turns it into two reports: a
 * Firebase bundle event named "view_recipe_homepage_card" and a JSON string for the web reporter.
 * Both reports carry componentId, cardTitle and index, with index converted to a string. The type
 * and entityId reach only the Firebase event, while pageViewId, the user id and the timestamp
 * reach only the web payload. Each reporter calls its own build method with its own services
 * object, and the two calls share no state beyond this immutable data class.
 */
package com.renmero.mobile.android.lib.recipes.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.lib.recipes.analytics.eventmapper.RecipeHomePageComponentTypeMapper
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeComponentsOnHomePage
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.android.service.analytics.events.dto.PageComponentEventDto
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class RecipeHomePageComponentImpressionEvent(
    val pageViewId: UUID,
    val type: RecipeComponentsOnHomePage.HomePageEntity.Type,
    val componentId: String,
    val entityId: String?,
    val cardTitle: String,
    val index: Int
) : Event(), FirebaseReportable, WebReportable {

    /**
     * The Firebase event name comes from RecipeHomePageComponentTypeMapper, not from
     * type.toString(). A null entityId is still put into the bundle as a null "target" entry, so
     * the key is present either way.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent = bundleOf(
        "type" to RecipeHomePageComponentTypeMapper.mapTypeToEventName(type),
        "id" to componentId,
        "index" to index.toString(),
        "target" to entityId,
        "name" to cardTitle
    ).let { params ->
        FirebaseAnalyticsEvent(params, "view_recipe_homepage_card")
    }

    /**
     * The payload wraps exactly one RECIPE_CARD_IMPRESSION component with three fields in a fixed
     * order: card id, card title and sequence. The user id is null when the common event data has
     * no user. The timestamp is read from the same common event data.
     */
    override fun buildPayload(services: WebReporterServices): String = services.toJson(
        PageComponentEventDto(
            PageComponentEventDto.Data(
                getEventIdText(),
                pageViewId.toString(),
                services.getCommonEventData().userId?.value,
                listOf(
                    PageComponent(
                        PageComponent.Type.RECIPE_CARD_IMPRESSION,
                        mutableListOf(
                            PageComponent.Field(
                                PageComponent.Field.Type.RECIPE_CARD_ID,
                                componentId
                            ),
                            PageComponent.Field(
                                PageComponent.Field.Type.RECIPE_CARD_TITLE,
                                cardTitle
                            ),
                            PageComponent.Field(
                                PageComponent.Field.Type.SEQUENCE,
                                index.toString()
                            )
                        )
                    )
                ).map {
                    // Converts the domain PageComponent into its DTO. The type becomes its
                    // toString() text and complexity is passed through unchanged. Each field is
                    // reduced to its apiName plus its value.
                    PageComponentEventDto.PageComponentDto(
                        it.type.toString(),
                        it.complexity,
                        it.fields.map { field -> PageComponentEventDto.FieldDto(field.type.apiName, field.value) }
                    )
                },
                services.getCommonEventData().timestamp
            )
        )
    )
}
