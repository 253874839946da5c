package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

/**
 * Destinations inside the promotions container's own nav host: a promotions category's
 * subcategories, by the route the category navigation opens (its args are the JSON of
 * BrowseCategoriesArgs).
 */
internal enum class BrowsePromotionsContainerDestination(val route: String) {
    Promotions("BrowseCategories/{args}"),
}
