/*
 * Preview of the same sample addresses laid out in two columns, with no-op click handlers.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import androidx.compose.runtime.Composable

@Composable
private fun AddressesListTabletPreview() {
    AddressesList(
        addresses = sampleAddresses,
        columns = 2,
        emptyStateFlag = false,
        onAddressClick = {},
        onAddAddressClick = {}
    )
}
