/*
 * Renders one saved delivery address as a tappable navigation card, with the address name, full
 * address and additional information as the card's title, subtitle and footer. An action-status
 * alert banner with a localized message is attached only when the address cannot be delivered from
 * the current region. Tapping the card passes the same address back through the callback.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.CardContent
import com.renmero.mobile.android.core.ui.salt.legacy.CardLabel
import com.renmero.mobile.android.core.ui.salt.legacy.CardTitle
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardAlert
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardScreen

@Composable
internal fun AddressItemContent(
    address: DeliveryAddress,
    onAddressClick: (DeliveryAddress) -> Unit
) {
    val content = CardContent(
        title = CardTitle(address.addressName),
        subtitle = CardLabel(address.fullAddress),
        footer = CardLabel(address.additionalInformation)
    )
    val context = LocalContext.current
    // A null alert leaves the card without a banner, so deliverable addresses show only their
    // content.
    val alert = if (!address.isDeliverableFromCurrentRegion) {
        NavigationCardAlert(
            context.getString(R.string.addressBook_list_item_nonDeliverableFromCurrentRegionMessage),
            AlertBannerStatus.Action
        )
    } else {
        null
    }
    // The padding comes before fillMaxHeight in the chain, so the card fills the height left
    // inside the vertical margin.
    val verticalMargin = Spacing.spacing5()
    NavigationCardScreen(
        content = content,
        modifier = Modifier
            .padding(vertical = verticalMargin)
            .fillMaxHeight(),
        alert = alert,
        onClick = {
            onAddressClick(address)
        }
    )
}
