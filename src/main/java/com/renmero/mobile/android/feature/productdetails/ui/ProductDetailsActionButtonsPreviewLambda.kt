/*
 * Calls ProductDetailsActionButtons with every flag false, a null regular and empty click
 * handlers, so it shows the favorite, list and share rows unselected and leaves out the regular
 * row.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable

internal class ProductDetailsActionButtonsPreviewLambda {

    @Suppress("NoUnnamedLambdaParameters")
    @Composable
    fun invoke() {
        ProductDetailsActionButtons(
            isFavorite = false,
            isInList = false,
            regular = null,
            onFavoriteClick = {},
            onListClick = {},
            onRegularClick = {},
            hasRegular = false,
            onShareClick = {}
        )
    }
}
