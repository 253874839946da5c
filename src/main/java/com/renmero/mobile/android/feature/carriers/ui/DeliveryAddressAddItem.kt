/*
 * A lazy-list item that shows info sheet content with the add-address title, body and button
 * label, and sends each button tap to the view model's onAddNewAddressClicked.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.feature.carriers.ui.layouts.address.DeliveryAddressListViewModel

private class DeliveryAddressAddItem(
    private val viewModel: DeliveryAddressListViewModel,
) {

    /**
     * As a LazyItemScope extension, this can only be called from inside a lazy list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The three texts are looked up with stringResource during composition, so they follow the
        // current resource configuration.
        return InfoBottomSheetContent(
            stringResource(com.renmero.mobile.android.feature.carriers.R.string.delivery_address_add_title),
            stringResource(com.renmero.mobile.android.feature.carriers.R.string.delivery_address_add_content),
            stringResource(com.renmero.mobile.android.feature.carriers.R.string.add_address),
        ) { viewModel.onAddNewAddressClicked() }
    }
}
