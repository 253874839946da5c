/*
 * Preview of the address list showing the four sample addresses in one column, with no-op click
 * handlers.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import androidx.compose.runtime.Composable

@Composable
private fun AddressesListPreview() {
    AddressesList(
        addresses = sampleAddresses,
        columns = 1,
        emptyStateFlag = false,
        onAddressClick = {},
        onAddAddressClick = {}
    )
}
