/*
 * Private composables render the unavailable-products bottom sheet in its loading and ready forms.
 * The two loading variants are LazyItemScope extensions, so they can only be called inside a lazy
 * list item. The ready variant builds its own view state.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.model.UnavailableItemUIModel
import com.renmero.mobile.android.lib.product.ui.model.UnavailableProductsViewState

@Composable
private fun LazyItemScope.previewUnavailableProductsSheet1() {
    AnnouncingLoadingScreen(modifier = Modifier.padding(dimensionResource(R.dimen.spacing_8dp)))
}

@Composable
private fun LazyItemScope.previewUnavailableProductsSheet2() {
    LoadingScreen()
}

@Composable
private fun previewUnavailableProductsSheet3() {
    // Two items, fewer than the maxUnavailableItemsToShow of 6 set below, with each second
    // argument left null.
    val itemList = listOf(
        UnavailableItemUIModel("Product 1", null, "£1.00", "Unavailable"),
        UnavailableItemUIModel("Product 2", null, "£2.00", "Out of stock"),
    )
    // Header arguments are string resource IDs from this module's R class, not literal text.
    UnavailableProductsBottomSheetContent(
        viewState = UnavailableProductsViewState.Ready(
            itemList = itemList,
            imageLoader = null,
            maxUnavailableItemsToShow = 6,
        ),
        headerTextAriaDescription = R.string.product_unavailable_items_header,
        headerTextDescription = R.string.product_unavailable_items_description,
        headerTextTitle = R.string.product_unavailable_items_number_text,
    )
}
