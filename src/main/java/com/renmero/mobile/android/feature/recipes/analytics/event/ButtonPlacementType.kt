package com.renmero.mobile.android.feature.recipes.analytics.event

/**
 * Where the recipe assistant restart button that was clicked sits.
 */
enum class ButtonPlacementType {
    IN_CHAT,
    TOP_BAR
}
