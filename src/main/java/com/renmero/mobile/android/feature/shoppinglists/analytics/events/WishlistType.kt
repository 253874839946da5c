package com.renmero.mobile.android.feature.shoppinglists.analytics.events

/**
 * The kind of wish list a product went into or out of, as the wishlist events report it.
 */
enum class WishlistType(val analyticsName: String) {
    SHOPPING_LIST("shopping_list"),
    FAVOURITES("favourites"),
}
