package com.renmero.mobile.android.lib.recipes.analytics.eventmapper

import com.renmero.mobile.android.lib.recipes.domain.model.RecipeComponentsOnHomePage

internal object RecipeHomePageComponentTypeMapper {
    // Only the first three declared types have an analytics name.
    fun mapTypeToEventName(type: RecipeComponentsOnHomePage.HomePageEntity.Type) = when (type.ordinal) {
        0 -> "recipe"

        1 -> "recipe-collection"

        2 -> "recipe-homepage"

        else -> ""
    }
}
