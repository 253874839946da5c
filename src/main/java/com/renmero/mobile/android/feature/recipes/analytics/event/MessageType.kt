package com.renmero.mobile.android.feature.recipes.analytics.event

/**
 * What a displayed recipe assistant message holds; reportableName is the Firebase value.
 */
enum class MessageType(val reportableName: String) {
    TEXT("text"),
    RECIPE_IMPRESSION("recipe_impression")
}
