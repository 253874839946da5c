/*
 * Renders delivery addresses as tappable navigation cards laid out as a grid inside a lazy list.
 * deliveryAddresses passes the address list to itemsAsGrid and builds each cell with
 * DeliveryAddressCard, which maps one DeliveryAddressUIModel onto a card. Tapping a card reports
 * the item's list index, not the model. Two previews render mock addresses with 5 and with 6 per
 * row.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.list.itemsAsGrid
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.CardContent
import com.renmero.mobile.android.core.ui.salt.legacy.CardLabel
import com.renmero.mobile.android.core.ui.salt.legacy.CardTitle
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardAlert
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardScreen
import com.renmero.mobile.android.lib.address.ui.model.DeliveryAddressUIModel

@Composable
internal fun DeliveryAddressCard(
    model: DeliveryAddressUIModel,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The title card gets no content description, the subtitle is read out using
    // descAccessibility, and the additional text has no description.
    NavigationCardScreen(
        content = CardContent(
            title = CardTitle(
                text = model.title,
                null,
            ),
            subtitle = CardLabel(
                text = model.description,
                contentDescription = model.descAccessibility,
            ),
            additionalText = CardLabel(
                text = model.additionalText,
                contentDescription = null,
            ),
        ),
        alert = model.alertMessage
            ?.takeIf(String::isNotBlank)
            ?.let {
                // Reached only when alertMessage is non-null and not blank. A null or
                // whitespace-only message leaves alert null, so the card shows no banner.
                NavigationCardAlert(
                    alertMessage = it,
                    alertStatus = AlertBannerStatus.Action,
                )
            },
        onItemClick = onClick,
        modifier = modifier,
    )
}

/**
 * highlightFromIndex serves both as the grid's column count and as the padding threshold. For
 * example, with 5, indices 0 to 4 get zero top padding and index 5 onward gets spacing5. Every
 * cell gets spacing5 below.
 */
internal fun LazyListScope.deliveryAddresses(
    locations: ArrayList<DeliveryAddressUIModel>,
    highlightFromIndex: Int,
    innerPadding: Dp,
    onItemClick: (Int) -> Unit,
) {
    // innerPadding only sets horizontal gaps between cells, while vertical gaps come from each
    // card's own padding.
    itemsAsGrid(
        items = locations,
        columns = highlightFromIndex,
        horizontalArrangement = Arrangement.spacedBy(innerPadding),
    ) { index, model ->
        DeliveryAddressCard(
            model,
            Modifier
                .fillMaxHeight()
                .padding(
                    // Items in the first row get no top padding
                    top = if (index < highlightFromIndex) 0.dp else Spacing.spacing5,
                    bottom = Spacing.spacing5,
                ),
        ) { onItemClick(index) }
    }
}

@Composable
internal fun DeliveryAddressesPreview() {
    LazyColumn {
        deliveryAddresses(
            ClickAndCollectMock.DELIVERY_ADDRESSES,
            5,
            Spacing.spacing4,
            {},
        )
    }
}

@Composable
internal fun DeliveryAddressesTabletPreview() {
    LazyColumn {
        // Identical to the other preview except that it uses 6 columns.
        deliveryAddresses(
            ClickAndCollectMock.DELIVERY_ADDRESSES,
            6,
            Spacing.spacing4,
            {},
        )
    }
}
