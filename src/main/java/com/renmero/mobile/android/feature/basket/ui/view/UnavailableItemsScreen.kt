/*
 * Renders the unavailable-products bottom sheet content inside `SaltTheme`. It reads the current
 * view state from `UnavailableItemsViewModel` and passes in fixed title, message and button string
 * resources. Back and primary clicks go back to the view model, which owns what happens next.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.basket.ui.viewmodel.UnavailableItemsViewModel
import com.renmero.mobile.android.lib.product.ui.composables.UnavailableProductsBottomSheetContent
import com.renmero.mobile.feature.basket.R

@Composable
fun UnavailableItemsScreen(viewModel: UnavailableItemsViewModel) {
    SaltTheme {
        UnavailableProductsBottomSheetContent(
            modifier = Modifier,
            state = viewModel.viewState.collectAsStateWithLifecycle().value,
            titleRes = R.string.basket_screen_removed_products_title,
            messageRes = R.string.basket_screen_removed_products_will_not_be_added_alert_message,
            labelRes = R.string.all_continue,
            onBackClick = viewModel::onCloseClick,
            onPrimaryClick = viewModel::onContinueClick,
        )
    }
}
