/*
 * Reports that a recipe page was viewed by turning one recipe's details into two records: a
 * Firebase event named view_recipe whose bundle holds every value as text, and a JSON web payload
 * of page attributes tied to the page view id. Both builders read only the constructor values and
 * what each reporter's services object supplies. The optional collection is the one input that
 * changes the shape of both outputs.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.EventDataDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributeDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributesEventDto
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * When recipeCollection is null, neither builder sends any collection field.
 */
data class RecipeItemViewEvent(
    val pageViewId: UUID,
    val recipeCollection: RecipeCollection?,
    val recipeId: String,
    val recipeDetails: RecipeDetails,
) :
    Event(),
    FirebaseReportable,
    WebReportable,
    SalesforceReportable {
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            Bundle().apply {
                putString("id", recipeId)
                putString("name", recipeDetails.title)
                // Optional values are added only when present, so a null leaves the key out of the
                // bundle instead of storing an empty or null string.
                recipeCollection?.let { putString("collection_id", it.collectionId) }
                recipeDetails.servings?.let { putString("servings", it.number.toString()) }
                // toInt() drops any fractional part before the value becomes text, so a calorie
                // value of 452.8 would be sent as "452"; the prep and cooking times below follow
                // the same rule.
                recipeDetails.servings?.calories?.let { putString("metrics", it.toInt().toString()) }
                // Total time has no null check, so it is always sent.
                putString("total_time", recipeDetails.totalTimeMinutes.toString())
                recipeDetails.prepTimeMinutes?.let { putString("prep_time", it.toInt().toString()) }
                recipeDetails.cookingTimeMinutes?.let { putString("cooking_time", it.toInt().toString()) }
                putString("ingredient_count", recipeDetails.ingredients.size.toString())
                // Counts the steps across every method group, e.g. groups of 3 and 4 steps give
                // "7"; an empty method list gives "0".
                putString("step_count", recipeDetails.method.sumOf { it.methodGroupSteps.size }.toString())
            },
            eventName = "view_recipe",
        )

    override fun buildPayload(services: WebReporterServices): String =
        services.toJson(
            PageAttributesEventDto(
                EventDataDto(
                        eventId = getEventIdText(),
                        pageViewId = pageViewId,
                        attributes = mutableListOf(
                                PageAttributeDto(
                                    pageAttributeType = "RECIPE_ID",
                                    pageAttributeValues = listOf(recipeId),
                                ),
                                PageAttributeDto(
                                    pageAttributeType = "RECIPE_NAME",
                                    pageAttributeValues = listOf(recipeDetails.title),
                                ),
                            )
                            .apply {
                                // Collection attributes are appended after the recipe id and name,
                                // giving the order id, name, collection id, collection name;
                                // without a collection only the first two are sent. The list is
                                // built with mutableListOf so that this append can happen.
                                if (recipeCollection != null) {
                                    addAll(
                                        listOf(
                                            PageAttributeDto(
                                                pageAttributeType = "RECIPE_COLLECTION_ID",
                                                pageAttributeValues = listOf(recipeCollection.collectionId),
                                            ),
                                            PageAttributeDto(
                                                pageAttributeType = "RECIPE_COLLECTION_NAME",
                                                pageAttributeValues = listOf(recipeCollection.collectionTitle),
                                            ),
                                        ),
                                    )
                                }
                            },
                        commonEventData = services.commonEventData,
                    ),
            ),
        )
}
