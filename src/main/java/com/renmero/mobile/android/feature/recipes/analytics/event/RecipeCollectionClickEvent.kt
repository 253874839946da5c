/*
 * Records a click on one recipe collection for the web and Firebase reporters, and also declares
 * itself Salesforce-reportable. The web payload carries the collection ID plus any attributes from
 * the optional group analytics data. Firebase instead receives the name, recipe count, list and
 * index, but no group data. The builders only read constructor values, so they can be called in
 * any order.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.feature.recipes.ui.home.RecipeGroupAnalyticsData
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Event sent when the user clicks a recipe collection from the displayed recipe collections.
 */
internal data class RecipeCollectionClickEvent(
    val collectionId: String,
    val collectionName: String,
    val recipeCount: Int,
    val list: String,
    val index: String,
    val recipeGroupAnalyticsData: RecipeGroupAnalyticsData?,
    val pageViewId: UUID
) : Event(), WebReportable, FirebaseReportable, SalesforceReportable {
    override fun buildPayload(services: WebReporterServices): String {
        return PageEvent(
            this,
            pageViewId = pageViewId,
            name = "RECIPE_COLLECTION_CLICKED",
            description = "User Clicked Collection Impression from the Displayed Collections",
            attributes = arrayListOf(
                PageEvent.PageAttribute("RECIPE_COLLECTION_ID", collectionId)
            ).apply {
                // When recipeGroupAnalyticsData is null, or toPageAttributes returns null, the
                // list keeps only RECIPE_COLLECTION_ID; otherwise its attributes are appended
                // after the ID.
                recipeGroupAnalyticsData?.toPageAttributes()?.let {
                    addAll(it)
                }
            }
        ).buildPayload(services)
    }

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            Bundle().apply {
                putString("id", collectionId)
                putString("name", collectionName)
                // recipeCount goes in as an int while index stays a string, matching their
                // declared types: 12 recipes sends 12, and index "4" sends "4".
                putInt("recipe_count", recipeCount)
                putString("list", list)
                putString("index", index)
            },
            "select_recipe_collection"
        )
}
