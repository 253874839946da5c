package com.renmero.mobile.android.feature.unavailableproducts

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.product.ui.composables.UnavailableProductsBottomSheetContent
import com.renmero.mobile.android.lib.product.ui.model.UnavailableProductsViewState

/**
 * Binds the shared bottom-sheet content to this feature's strings and view-model callbacks; the
 * state arrives as a parameter rather than being read from the model.
 */
@Composable
internal fun UnavailableProductsBottomSheetScreen(
    model: UnavailableProductsViewModel,
    viewState: UnavailableProductsViewState,
) {
    SaltTheme {
        // The back-to-trolley button is wired to the redirect handler, not to close.
        UnavailableProductsBottomSheetContent(
            viewState = viewState,
            title = R.string.unavailable_products_title,
            negativeButtonSecondary = R.string.format_shared_back_to_trolley,
            positiveButton = R.string.unavailable_products_button_remove_products,
            onCloseClick = model::onCloseClick,
            onPositiveClick = model::onRemoveProductsClick,
            onNegativeSecondaryClick = model::onRedirectButtonClick,
        )
    }
}
