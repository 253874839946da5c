package com.renmero.mobile.android.feature.basket.ui.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.basket.ui.viewmodel.UnavailableItemsViewModel
import com.renmero.mobile.android.lib.product.ui.composables.UnavailableProductsBottomSheetContent
import com.renmero.mobile.feature.basket.R

@Composable
fun UnavailableItemsScreen(viewModel: UnavailableItemsViewModel) {
    SaltTheme {
        UnavailableProductsBottomSheetContent(
            productsList = viewModel.viewState.collectAsStateWithLifecycle().value,
            titleMessageRes = R.string.basket_screen_removed_products_title,
            messageRes = R.string.basket_screen_removed_products_will_not_be_added_alert_message,
            continueButtonMessageRes = R.string.all_continue,
            onCloseClick = viewModel::onCloseClick,
            onContinueClick = viewModel::onContinueClick,
        )
    }
}
