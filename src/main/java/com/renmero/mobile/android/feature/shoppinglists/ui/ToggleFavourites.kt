/*
 * Sets the product's favourite flag via changeFavouriteStatus. favouritesJob is cleared even on
 * error or cancellation, and errors still reach the caller.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

suspend fun ShoppingListsProductBottomSheetViewModel.toggleFavourites(
    favourite: Boolean
) {
    try {
        changeFavouriteStatus(
            productReference = productItem.retailerProductId,
            favorite = favourite
        )
    } finally {
        favouritesJob = null
    }
}
