/*
 * Renders a phone-sized preview of the delivery address list in its success state. It passes four
 * sample locations through deliveryAddressListContent inside a LazyColumn, with a single column
 * and the no-op preview callback.
 */
package com.renmero.mobile.android.feature.addresslist.delivery

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.preview.PreviewMobile
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.address.domain.model.Identifier
import com.renmero.mobile.android.lib.address.domain.model.ShopLocationAddress
import com.renmero.mobile.android.lib.address.domain.model.Status
import com.renmero.mobile.android.lib.address.domain.model.StreetLocationAddress
import com.renmero.mobile.android.lib.address.domain.model.deliveryLocation

/**
 * Private, so nothing outside this file calls it. It must run inside composition, because
 * LocalContext supplies the Resources that turn each location into a UI model.
 */
@PreviewMobile
@Composable
private fun DeliveryAddressContentPreview() {
    // deliveryAddressListContent is an extension on LazyListScope, so it must be called inside a
    // lazy list builder such as this LazyColumn.
    LazyColumn {
        // All four samples share the id "adr-id". They mix a default location, a street address
        // with RECENT status, and two shop addresses with FAVOURITE and CLOSE status. With
        // columnsCount 1, both position % 1 and (position + 1) % 1 are always 0, so every card
        // gets spacing6 on both sides. Since the list is non-empty, the add-address button renders
        // as Secondary.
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
            columnsCount = 1,
            horizontalSpace = 16.dp,
            resources = LocalContext.current.resources,
            callback = DeliveryAddressContentPreviewCallback(),
        )
    }
}
