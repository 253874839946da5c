/*
 * Shows the unavailable-products bottom sheet by passing a view state, fixed string resources and
 * the view model's handlers into a shared content composable, inside the app theme.
 */
package com.renmero.mobile.android.feature.unavailableproducts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.product.ui.composables.UnavailableProductsBottomSheetContent
import com.renmero.mobile.android.lib.product.ui.model.UnavailableProductsViewState

/**
 * Keeps no state of its own: it redraws from whatever viewState the caller passes, and each user
 * action goes to the model through a method reference, with the primary button calling the
 * remove-products handler.
 */
@Composable
internal fun UnavailableProductsBottomSheetScreen(
    model: UnavailableProductsViewModel,
    viewState: UnavailableProductsViewState,
) {
    // The content is placed inside SaltTheme so it draws under that theme.
    SaltTheme {
        // The secondary button is wired to the redirect handler (back to trolley), not to close;
        // the title's back action closes.
        UnavailableProductsBottomSheetContent(
            modifier = Modifier,
            state = viewState,
            titleRes = R.string.unavailable_products_title,
            messageRes = R.string.product_unavailable_items_description,
            labelRes = R.string.unavailable_products_button_remove_products,
            onBackClick = model::onCloseClick,
            onPrimaryClick = model::onRemoveProductsClick,
            onSecondaryClick = model::onRedirectButtonClick,
        )
    }
}
