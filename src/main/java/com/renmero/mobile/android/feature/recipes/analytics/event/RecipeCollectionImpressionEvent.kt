/*
 * Builds both reports for one sighting of a recipe collection in a list: a Firebase event named
 * view_recipe_collection_list with a Bundle, and a web JSON payload holding one
 * RECIPE_COLLECTION_IMPRESSION page component. Both builders only read the constructor values, so
 * they can run in any order and repeatedly. The web payload is serialized by a PageComponentEvent
 * wrapper that takes this event's id.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.feature.recipes.ui.home.RecipeGroupAnalyticsData
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * recipeCount and list reach only the Firebase bundle, and pageViewId only the web payload.
 */
data class RecipeCollectionImpressionEvent(
    val collectionId: String,
    val collectionName: String,
    val recipeCount: Int,
    val list: String,
    val index: String?,
    val groupAnalyticsData: RecipeGroupAnalyticsData?,
    val pageViewId: UUID,
) : Event(), WebReportable, FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        Bundle().apply {
            putString("id", collectionId)
            putString("name", collectionName)
            putInt("recipe_count", recipeCount)
            putString("list", list)
            // index is nullable, so this key can hold null rather than being left out, unlike the
            // group keys below.
            putString("index", index)

            // Group keys exist only with group data; type is sent through toString() here but
            // through name on the web side.
            groupAnalyticsData?.let {
                putString("group_type", it.type.toString())
                putString("group_sequence", it.sequence.toString())
            }
        },
        "view_recipe_collection_list",
    )

    override fun buildPayload(services: WebReporterServices): String {
        // Order is fixed: id, name, then type, sequence and group name when group data exists,
        // then SEQUENCE when index is non-null; no group and a null index leave two fields.
        val fields = mutableListOf(
            PageComponent.Field(PageComponent.Field.Type.RECIPE_COLLECTION_ID, collectionId),
            PageComponent.Field(PageComponent.Field.Type.RECIPE_COLLECTION_NAME, collectionName),
        ).apply {
            groupAnalyticsData?.let {
                addAll(
                    listOf(
                        PageComponent.Field(PageComponent.Field.Type.GROUP_TYPE, it.type.name),
                        PageComponent.Field(PageComponent.Field.Type.GROUP_SEQUENCE, it.sequence.toString()),
                        PageComponent.Field(PageComponent.Field.Type.GROUP_NAME, it.name),
                    ),
                )
            }
            index?.let { add(PageComponent.Field(PageComponent.Field.Type.SEQUENCE, it)) }
        }
        val components = listOf(
            PageComponent(
                PageComponent.Type.RECIPE_COLLECTION_IMPRESSION,
                fields,
            ),
        )
        // The wrapper gets this event's id before it serializes, so both share one id.
        return PageComponentEvent(components, pageViewId).apply { setEventId(this@RecipeCollectionImpressionEvent.getEventId()) }.buildPayload(services)
    }
}
