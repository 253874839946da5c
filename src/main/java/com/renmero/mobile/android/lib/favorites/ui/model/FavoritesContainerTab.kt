package com.renmero.mobile.android.lib.favorites.ui.model

/**
 * The tabs of the favorites container, in the order the pager may show them.
 */
enum class FavoritesContainerTab {
    FAVORITES,
    SMART_SHOP,
    MEAL_PLANNER,
    REGULARS,
    SHOPPING_LISTS,
}
