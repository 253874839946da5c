/*
 * Holds a recipe group's name, position and type, and turns them into three page-event attributes
 * for analytics.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.service.analytics.events.PageEvent

data class RecipeGroupAnalyticsData(
    val name: String,
    val sequence: Int,
    val type: RecipeHomePageDetails.HomePageEntityType
) {
    fun toPageAttributes() = listOf(
        PageEvent.PageAttribute("GROUP_NAME", name),
        PageEvent.PageAttribute("GROUP_TYPE", type.name),
        PageEvent.PageAttribute("GROUP_SEQUENCE", sequence.toString())
    )
}
