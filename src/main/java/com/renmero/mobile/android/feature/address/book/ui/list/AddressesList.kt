/*
 * Lays out the address book as a padded lazy column. itemsAsGrid arranges the address cards into
 * the given number of columns with spacing6 between them, and a single footer item with the
 * add-address button follows. Click callbacks pass through unchanged to each card and to the
 * footer. emptyStateFlag only changes the footer's button style.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.itemsAsGrid

/**
 * Sample data for previews: the third address adds extra information for the card footer, and the
 * fourth is marked non-deliverable so its card shows the alert banner.
 */
internal val sampleAddresses = listOf(
    DeliveryAddress(AddressReference(""), "Abay street", "My fav address"),
    DeliveryAddress(AddressReference(""), "Satpaev street", "My fav address 2"),
    DeliveryAddress(AddressReference(""), " Tole Bi street", "My fav address 3", "Some extra info"),
    DeliveryAddress(AddressReference(""), " Far away", "My fav address 4", isDeliverableFromCurrentRegion = false)
)

@Composable
internal fun AddressesList(
    addresses: List<DeliveryAddress>,
    columns: Int,
    emptyStateFlag: Boolean,
    onAddressClick: (DeliveryAddress) -> Unit,
    onAddAddressClick: () -> Unit
) {
    val spacing6 = Spacing.spacing6()
    LazyColumn(
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.addressList_padding_horizontal),
            vertical = dimensionResource(R.dimen.addressList_padding_vertical)
        )
    ) {
        // Address cards laid out in a grid, followed by the add-address button
        itemsAsGrid(addresses, columns, spacing6) { _, address ->
            AddressItemContent(
                address = address,
                onAddressClick = onAddressClick
            )
        }
        // The footer is its own item after the grid, so the add-address button still appears when
        // there are no addresses.
        item {
            AddressesFooter(
                addresses = addresses,
                emptyStateFlag = emptyStateFlag,
                onAddAddressClick = onAddAddressClick
            )
        }
    }
}
