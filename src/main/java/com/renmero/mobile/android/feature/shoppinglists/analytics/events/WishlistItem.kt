/*
 * Carries the product name and retailer id that the wishlist analytics events report.
 */
package com.renmero.mobile.android.feature.shoppinglists.analytics.events

data class WishlistItem(
    val productName: String,
    val retailerProductId: String,
)
