/*
 * Builds both reports for a tap on a recipe card: a select_recipe Firebase event with recipe and
 * list details, and a RECIPE_CLICKED web page event whose attributes are the recipe id plus any
 * group attributes.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.home.RecipeGroupAnalyticsData
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class RecipeItemClickEvent(
    val pageViewId: UUID,
    val collectionId: String?,
    val recipeItem: RecipeItem,
    val list: String,
    val index: String,
    val groupAnalyticsData: RecipeGroupAnalyticsData?,
) : Event(), WebReportable, FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        bundleOf(
            "id" to recipeItem.recipeId.value,
            "name" to recipeItem.title,
            "collection_id" to collectionId,
            "total_time" to recipeItem.totalTimeMinutes.toString(),
            "index" to index,
            "list" to list,
        )
            .apply {
                // Servings is optional, so it is added after bundleOf, and with no servings the
                // key is absent.
                recipeItem.servings?.let { putString("servings", it.number.toString()) }
            },
        "select_recipe",
    )

    override fun buildPayload(services: WebReporterServices) = PageEvent(
        this,
        pageViewId,
        "RECIPE_CLICKED",
        "User clicked on a recipe card",
        buildList {
            add(PageEvent.PageAttribute("RECIPE_ID", recipeItem.recipeId.value))
            // RECIPE_ID is always first; group attributes follow only when both the group data and
            // its toPageAttributes() result are non-null.
            groupAnalyticsData?.toPageAttributes()?.let { addAll(it) }
        },
    ).buildPayload(services)
}
