/*
 * Previews the tablet layout of the delivery address list with the same four sample locations as
 * the phone preview, laid out in two columns and wired to the no-op preview callback.
 */
package com.renmero.mobile.android.feature.addresslist.delivery

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.preview.PreviewTablet
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.address.domain.model.Identifier
import com.renmero.mobile.android.lib.address.domain.model.ShopLocationAddress
import com.renmero.mobile.android.lib.address.domain.model.Status
import com.renmero.mobile.android.lib.address.domain.model.StreetLocationAddress
import com.renmero.mobile.android.lib.address.domain.model.deliveryLocation

/**
 * Private, so nothing outside this file calls it. LocalContext must be read inside composition to
 * get the Resources used to build each card's UI model.
 */
@PreviewTablet
@Composable
private fun DeliveryAddressesTabletPreview() {
    // The list content extends LazyListScope, so a LazyColumn supplies the scope it needs.
    LazyColumn {
        // Positions 0 and 2 fall in the first column and get spacing6 on the start side; positions
        // 1 and 3 fall in the second column and get spacing6 on the end side. The 16.dp
        // horizontalSpace is passed to the grid as Arrangement.spacedBy. A tap on position 0 would
        // report isCurrent true, though the preview callback ignores it.
        deliveryAddressListContent(
            state =
                DeliveryAddressListViewState(
                    resource =
                        Resource.Success(
                            data =
                                listOf(
                                    deliveryLocation(id = "adr-id"),
                                    deliveryLocation(
                                        id = "adr-id",
                                        identifier = Identifier.ReferenceIdentifier(id = "adr-id"),
                                        address =
                                            StreetLocationAddress(
                                                flatNumber = "1",
                                                buildingName = null,
                                                streetName = "Constance",
                                                buildingNumber = "2",
                                                city = "Licht",
                                            ),
                                        status = Status.RECENT,
                                    ),
                                    deliveryLocation(
                                        id = "adr-id",
                                        identifier = Identifier.OchiId(id = "adr-id"),
                                        address = ShopLocationAddress(name = "BroadwayBroadway"),
                                        status = Status.FAVOURITE,
                                    ),
                                    deliveryLocation(
                                        id = "adr-id",
                                        identifier = Identifier.OchiId(id = "adr-id"),
                                        address = ShopLocationAddress(name = "BroadwayBroadwayBroad"),
                                        status = Status.CLOSE,
                                    ),
                                ),
                        ),
                ),
            columnsCount = 2,
            horizontalSpace = 16.dp,
            resources = LocalContext.current.resources,
            callback = DeliveryAddressContentPreviewCallback(),
        )
    }
}
