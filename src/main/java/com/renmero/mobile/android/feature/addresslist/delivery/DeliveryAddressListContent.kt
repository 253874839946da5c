/*
 * Turns the view state's resource into lazy-list items: an error view with retry, a loading
 * screen, or a grid of address cards followed by an add-address button. Locations are mapped to UI
 * models with the given Resources, laid out by deliveryAddressList and drawn by
 * DeliveryAddressCard. A tap is reported through the callback, using the card's grid position to
 * find its original location.
 */
package com.renmero.mobile.android.feature.addresslist.delivery

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.list.itemsAsGrid
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.CardContent
import com.renmero.mobile.android.core.ui.salt.legacy.CardLabel
import com.renmero.mobile.android.core.ui.salt.legacy.CardTitle
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardScreen
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardAlert
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.addresslist.R
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.ui.mapper.toDeliveryAddressUIModel
import com.renmero.mobile.android.lib.address.ui.model.DeliveryAddressUIModel

internal fun LazyListScope.deliveryAddressListContent(
    state: DeliveryAddressListViewState?,
    columnsCount: Int,
    horizontalSpace: Dp,
    resources: Resources,
    callback: DeliveryAddressListCallback,
) {
    // A null state makes the resource null, which falls through to the else branch and adds no
    // items at all.
    when (val resource = state?.resource) {
        is Resource.Error ->
            item {
                // The error value is converted to an Int and used as a string resource id for the
                // title, so it must hold a valid id. The primary button calls onRetryClicked.
                EmptyOrError(
                    title = stringResource(resource.error.toInt()),
                    modifier = Modifier.padding(vertical = Spacing.spacing5, horizontal = Spacing.spacing6),
                    primaryText = stringResource(R.string.delivery_addresses_error_action),
                    onPrimaryClick = callback::onRetryClicked,
                    primaryEnabled = true,
                )
            }

        Resource.Loading -> item { AnnouncingLoadingScreen() }
        is Resource.Success -> {
            val deliveryAddresses = resource.data
            // map keeps order, so index i in uiModels and index i in deliveryAddresses refer to
            // the same location, which the click lambda below relies on.
            val uiModels = deliveryAddresses.map { it.toDeliveryAddressUIModel(resources) }
            // A click reports the location at that index with isSelected false and showSelection
            // true, and marks only the first location (index 0) as current.
            deliveryAddressList(
                uiModels = uiModels,
                columnsCount = columnsCount,
                horizontalSpace = horizontalSpace,
                onItemClick = { callback.onDeliveryLocationClicked(deliveryAddresses[it], false, true, it == 0) },
            )
            // The button is its own item after the grid, so it is still added when the list is
            // empty.
            item {
                AddNewAddressButton(deliveryAddresses, callback::onAddNewAddressClicked)
            }
        }

        else -> Unit
    }
}

@Composable
internal fun AddNewAddressButton(
    deliveryAddresses: List<DeliveryLocation>,
    onClick: () -> Unit,
) {
    SaltButton(
        modifier =
            Modifier
                .testTag("add_new_address_test_tag")
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing6, horizontal = Spacing.spacing6),
        text = stringResource(R.string.delivery_address_add_new_address_button_text),
        type =
            if (deliveryAddresses.isEmpty()) {
                // An empty list gets the Primary style; any saved address drops it to Secondary.
                SaltButtonType.Primary
            } else {
                SaltButtonType.Secondary
            },
        onClick = { onClick() },
    )
}

internal fun LazyListScope.deliveryAddressList(
    uiModels: List<DeliveryAddressUIModel>,
    columnsCount: Int,
    horizontalSpace: Dp,
    onItemClick: (Int) -> Unit,
) {
    // columnsCount must be at least 1, since the padding uses it as a modulus. With 2 columns,
    // position 0 gets spacing6 start and spacing1 end, position 1 gets spacing1 start and spacing6
    // end, and position 2 starts the next row like position 0.
    itemsAsGrid(
        items = uiModels,
        columns = columnsCount,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpace),
    ) { position, uiModel ->
        DeliveryAddressCard(
            model = uiModel as DeliveryAddressUIModel,
            // Cards in the first and last column get the wider outer padding
            modifier =
                Modifier
                    .fillMaxHeight()
                    .padding(
                        top = Spacing.spacing5,
                        start = if (position % columnsCount == 0) Spacing.spacing6 else Spacing.spacing1,
                        end = if ((position + 1) % columnsCount == 0) Spacing.spacing6 else Spacing.spacing1,
                    ),
        ) { onItemClick(position) }
    }
}

@Composable
internal fun DeliveryAddressCard(
    model: DeliveryAddressUIModel,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    NavigationCardScreen(
        cardContent =
            CardContent(
                cardTitle = CardTitle(model.title, null),
                description = CardLabel(title = model.desc, contentDescription = model.descAccessibility),
                additionalText = CardLabel(model.additionalText, null),
            ),
        alert =
            model.alertMessage?.takeIf { it.isNotBlank() }?.let {
                // The alert is created only when alertMessage is non-null and not blank, so an
                // empty or whitespace message shows no banner.
                NavigationCardAlert(text = it, status = AlertBannerStatus.Action)
            },
        modifier = modifier,
        onClick = onClick,
    )
}
