/*
 * Previews the tablet layout with a single saved location in a two-column grid.
 */
package com.renmero.mobile.android.feature.addresslist.delivery

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.preview.PreviewTablet
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.address.domain.model.deliveryLocation

@PreviewTablet
@Composable
private fun DeliveryAddressesTabletPreview2() {
    LazyColumn {
        // The single card sits at position 0 with columnsCount 2, so it gets spacing6 start and
        // spacing1 end, because (0 + 1) % 2 is 1. The add-address button is Secondary since the
        // list is not empty.
        deliveryAddressListContent(
            state =
                DeliveryAddressListViewState(
                    resource =
                        Resource.Success(
                            data =
                                listOf(
                                    deliveryLocation(id = "adr-id"),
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
