/*
 * Builds both reports for a recipe card shown in a list: a Firebase view_recipe_list event with a
 * Bundle, and a web payload holding one RECIPE_IMPRESSION page component. Collection, servings and
 * group data are optional, and each builder adds their keys or fields only when present, except
 * the Firebase collection_id, which is written even as null. The web fields are wrapped in a
 * PageComponentEvent that takes this event's id.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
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

data class RecipeItemImpressionEvent(
    val pageViewId: UUID,
    val recipeCollection: RecipeCollection?,
    val recipeItem: RecipeItem,
    val list: String,
    val index: String,
    val groupAnalyticsData: RecipeGroupAnalyticsData?,
) : Event(), WebReportable, FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        Bundle().apply {
            putString("id", recipeItem.recipeId.value)
            putString("name", recipeItem.title)
            // With no collection this key is still written, holding null.
            putString("collection_id", recipeCollection?.collectionId)
            recipeItem.servings?.let { putString("servings", it.number.toString()) }
            putString("total_time", recipeItem.totalTimeMinutes.toString())
            putString("index", index)
            putString("list", list)

            groupAnalyticsData?.let {
                // The type goes through toString() here, while the web fields use name.
                putString("group_type", it.type.toString())
                putString("group_sequence", it.sequence.toString())
            }
        },
        "view_recipe_list",
    )

    override fun buildPayload(services: WebReporterServices): String {
        // The four recipe fields always come first, in this order, and SEQUENCE is never missing
        // because index is non-null here.
        val fields = mutableListOf(
            PageComponent.Field(PageComponent.Field.Type.RECIPE_ID, recipeItem.recipeId.value),
            PageComponent.Field(PageComponent.Field.Type.RECIPE_NAME, recipeItem.title),
            PageComponent.Field(PageComponent.Field.Type.RECIPE_TOTAL_TIME, recipeItem.totalTimeMinutes.toString()),
            PageComponent.Field(PageComponent.Field.Type.SEQUENCE, index),
        ).apply {
            // Group fields go name, type, sequence, an order unlike the one in the collection
            // impression event.
            groupAnalyticsData?.let {
                add(PageComponent.Field(PageComponent.Field.Type.GROUP_NAME, it.name))
                add(PageComponent.Field(PageComponent.Field.Type.GROUP_TYPE, it.type.name))
                add(PageComponent.Field(PageComponent.Field.Type.GROUP_SEQUENCE, it.sequence.toString()))
            }
            // Example: with no group data, a collection whose title is null and servings of 4, the
            // list ends with RECIPE_COLLECTION_ID then RECIPE_SERVES "4", six fields in all.
            recipeCollection?.collectionId?.let { add(PageComponent.Field(PageComponent.Field.Type.RECIPE_COLLECTION_ID, it)) }
            recipeCollection?.collectionTitle?.let { add(PageComponent.Field(PageComponent.Field.Type.RECIPE_COLLECTION_NAME, it)) }
            recipeItem.servings?.let { add(PageComponent.Field(PageComponent.Field.Type.RECIPE_SERVES, it.number.toString())) }
        }
        val components = listOf(
            PageComponent(
                PageComponent.Type.RECIPE_IMPRESSION,
                fields,
            ),
        )
        // The wrapper gets this event's id before it serializes, so both share one id.
        return PageComponentEvent(components, pageViewId).apply { setEventId(this@RecipeItemImpressionEvent.getEventId()) }.buildPayload(services)
    }
}
