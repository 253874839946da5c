/*
 * Shows a modal bottom sheet where the user picks a delivery address from a list wrapped in a
 * Resource, and reports the outcome through DeliveryAddressListCallback. The main composable keeps
 * the pending choice in remembered state. Row taps only change that state, and only the confirm
 * button passes it to the callback before hiding the sheet. Once the sheet reaches Hidden by any
 * route, the effect calls onChangeAddressClicked; cancel and close also call it directly before
 * hiding. One FocusRequester is shared between the sheet and the header title, so focus lands on
 * the title when the list appears.
 */
package com.renmero.mobile.android.feature.slot.ui.addresschanged

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListCallback
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocationAddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheet state defaults to Expanded, so the sheet is open as soon as a non-null addressList is
 * composed. Loading, Success, Error and Idle each get their own body under the same header.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AddressSelectionBottomSheet(
    scaffoldState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    addressList: Resource<*, *>?,
    currentSelectedAddress: DeliveryLocation?,
    deliveryChannelCallback: DeliveryAddressListCallback,
) {
    val scope = rememberCoroutineScope()
    // Because remember has no key, this is seeded from currentSelectedAddress only on first
    // composition. Later changes to that parameter do not reset the user's pending choice.
    var selectedAddress: DeliveryLocation? by remember {
        mutableStateOf(currentSelectedAddress)
    }
    // The same requester is attached to the sheet layout's modifier and to the header Text, and
    // the effect below requests focus through it.
    val headerFocusRequester: FocusRequester = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current

    // Once the sheet is hidden the callback is told; otherwise, when the sheet is drawn, focus moves to the header.
    LaunchedEffect(scaffoldState.currentValue, addressList != null) {
        // The effect is keyed on whether the list is null, not on the Resource itself. A change
        // from Loading to Success does not rerun it; only a change of sheet value or the list
        // appearing or vanishing does.
        if (scaffoldState.currentValue == ModalBottomSheetValue.Hidden) {
            deliveryChannelCallback.onChangeAddressClicked()
        } else if (addressList != null) {
            localFocusManager.clearFocus()
            headerFocusRequester.requestFocus()
        }
    }

    // Until a Resource arrives, no sheet is composed at all.
    if (addressList != null) {
        // Returning FocusRequester.Cancel from exit stops focus from moving out of the sheet. The
        // traversal-group semantics keep screen readers walking the sheet as one unit.
        ModalBottomSheetLayout(
            modifier = Modifier.testTag("address_selection_bottom_sheet_test_tag")
                .focusProperties { exit = { FocusRequester.Cancel } }.focusRequester(headerFocusRequester)
                .semantics(mergeDescendants = true) { isTraversalGroup = true },
            sheetState = scaffoldState,
            sheetBackgroundColor = colorResource(id = R.color.spnBackgroundColor),
            sheetContent = {
                Header(scope, deliveryChannelCallback, scaffoldState, headerFocusRequester)

                when (addressList) {
                    is Resource.Loading -> {
                        LoadingScreen(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = Spacing.spacing4),
                        )
                    }
                    is Resource.Success<*> -> {
                        // Tapping a row only updates the local selection. Nothing reaches the
                        // callback until the confirm button is pressed.
                        addressList(
                            (addressList as Resource.Success<List<DeliveryLocation>>).data,
                            selectedAddress,
                            onAddressRowItemClick = { address: DeliveryLocation ->
                                selectedAddress = address
                            },
                        )
                        // The buttons recompose with each new selectedAddress, so confirm always
                        // sends the row chosen last.
                        ActionButtons(scope, scaffoldState, selectedAddress, deliveryChannelCallback)
                    }
                    is Resource.Error<*> -> {
                        // The Error payload is used directly as a string resource id for the
                        // title.
                        EmptyOrError(
                            title = stringResource(
                                id = addressList.error as Int,
                            ),
                            modifier = Modifier.padding(
                                start = Spacing.spacing6,
                                end = Spacing.spacing6,
                                top = Spacing.spacing5,
                                bottom = Spacing.spacing6,
                            ),
                        )
                    }
                    is Resource.Idle -> Unit
                }
            },
            content = {},
        )
    }
}

/**
 * Lays out the confirm and cancel buttons below the list. Both hide the sheet in a coroutine
 * because hide is a suspending animation. The callback runs synchronously in the click handler
 * before hiding starts.
 */
@Composable
internal fun ActionButtons(
    scope: CoroutineScope,
    scaffoldState: ModalBottomSheetState,
    selectedAddress: DeliveryLocation?,
    deliveryChannelCallback: DeliveryAddressListCallback,
) {
    Column(
        modifier = Modifier
            .padding(top = Spacing.spacing5).focusGroup(),
        verticalArrangement = Arrangement.Top,
    ) {
        // With no selection, confirm only hides the sheet. Otherwise it passes the chosen location
        // with the fixed flags false and true, plus that address's own isCurrent value. After the
        // hide finishes, the effect in AddressSelectionBottomSheet also calls
        // onChangeAddressClicked.
        SaltButton(
            modifier = Modifier
                .testTag("address_selection_confirm_address_test_tag")
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing5),
            text = stringResource(id = R.string.address_bottom_sheet_ok_button_text),
            type = SaltButtonType.Primary,
            onClick = {
                selectedAddress?.let { deliveryChannelCallback.onDeliveryLocationClicked(it, false, true, it.deliveryLocationAddress.isCurrent) }
                scope.launch {
                    // Hiding moves the sheet to Hidden, which is what drives the LaunchedEffect
                    // branch.
                    scaffoldState.hide()
                }
            },
        )

        // Cancel drops the pending selection without passing it on and calls
        // onChangeAddressClicked before hiding.
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.spacing6, end = Spacing.spacing6, top = Spacing.spacing5, bottom = Spacing.spacing6),
            text = stringResource(id = R.string.address_bottom_sheet_cancel_button_text),
            type = SaltButtonType.Secondary,
            onClick = {
                deliveryChannelCallback.onChangeAddressClicked()
                scope.launch {
                    scaffoldState.hide()
                }
            },
        )
    }
}

/**
 * Draws the title and a close icon in one row. The title is the target of the shared focus
 * requester.
 */
@Composable
private fun Header(
    scope: CoroutineScope,
    callback: DeliveryAddressListCallback,
    scaffoldState: ModalBottomSheetState,
    headerFocusRequester: FocusRequester,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .focusGroup()
            .padding(Spacing.spacing6),
        horizontalArrangement = Arrangement
            .SpaceBetween,
    ) {
        // With weight fill set to false, the title takes only the width it needs and shrinks,
        // ending in an ellipsis, to leave room for the close icon. The focusable modifier lets the
        // requester actually give it focus.
        Text(
            modifier = Modifier.weight(1f, fill = false).focusRequester(headerFocusRequester).focusable(),
            text = stringResource(id = R.string.address_selection_bottom_sheet),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SaltTypography.labelMedium,
        )

        // Here the callback runs inside the launched coroutine, not before it as with the buttons.
        closeButton(
            onClick = {
                scope.launch {
                    callback.onChangeAddressClicked()
                    // The sheet is hidden only if it is still visible, so a sheet that is already
                    // gone is not animated again.
                    if (scaffoldState.isVisible) {
                        scaffoldState.hide()
                    }
                }
            },
        )
    }
}

/**
 * The whole fixed-size box is the tap target, not just the icon drawn inside it.
 */
@Composable
private fun closeButton(
    onClick: () -> Unit,
) {
    // The box size comes from a dimension resource, so the tap target does not follow the icon's
    // own size.
    Box(modifier = Modifier
        .size(dimensionResource(id = R.dimen.modal_bottom_sheet_dismiss_icon_size))
        .clickable { onClick() },
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_salt_legacy_close),
            contentDescription = stringResource(id = R.string.close_icon_label),
            tint = colorResource(id = R.color.spnPrimaryColor),
        )
    }
}

/**
 * Weight 1f with fill set to false lets the list take only the height its rows need. When the rows
 * are too tall, the list shrinks and scrolls, so the buttons below it stay in the sheet's column.
 */
@Composable
private fun ColumnScope.addressList(
    itemList: List<DeliveryLocation>,
    selectedAddress: DeliveryLocation?,
    onAddressRowItemClick: (selectedAddress: DeliveryLocation) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.testTag("address_selection_address_list_test_tag")
            .weight(weight = 1f, fill = false),
    ) {
        // Selection is matched by the address text, not by identity or id, so rows sharing an
        // address all show as selected.
        itemList.forEach { address ->
            addressRow(
                addressLabel = address.deliveryLocationAddress.address,
                addressName = address.deliveryLocationAddress.name.orEmpty(),
                isSelected = address.deliveryLocationAddress.address == selectedAddress?.deliveryLocationAddress?.address,
                onClick = { onAddressRowItemClick(address) },
            )
        }
    }
}

/**
 * Adds exactly one lazy item per call, so the caller's loop yields one row per DeliveryLocation in
 * list order.
 */
private fun LazyListScope.addressRow(
    addressLabel: String,
    addressName: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    item {
        // The first padding sits outside the click area and background, acting as a margin. The
        // second padding sits inside the background. Because clearAndSetSemantics replaces the
        // children's semantics, accessibility services read one "address, name" string with the
        // selected state, and the icon's own contentDescription is not announced. The test tag
        // adds the address text, so tags repeat when two rows share an address.
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing5)
                .testTag("address_selection_address_row_test_tag" + addressLabel)
                .fillMaxWidth()
                .clickable { onClick() }
                .background(SaltTheme.colors.saltColor02)
                .padding(Spacing.spacing6)
                .clearAndSetSemantics {
                    contentDescription = "$addressLabel, $addressName"
                    selected = isSelected
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The radio icon is chosen by isSelected: the filled drawable when true, the empty one
            // otherwise.
            Icon(
                imageVector = ImageVector.vectorResource(
                    if (isSelected) R.drawable.ic_salt_state_radio_selected else R.drawable.ic_salt_state_radio_not_selected,
                ),
                contentDescription = addressLabel,
                tint = colorResource(id = R.color.spnCarriersContentColor),
            )

            // The spacer keeps a fixed gap between the radio icon and the text column.
            Spacer(modifier = Modifier.width(Spacing.spacing5))

            Column(
                modifier = Modifier
                    .wrapContentSize(),
            ) {
                // The address is cut to one line with an ellipsis. The name below it has no line
                // limit.
                Text(
                    text = addressLabel,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SaltTypography.bodyLarge,
                )

                Text(
                    text = addressName,
                    style = SaltTypography.subtitle,
                )
            }
        }
    }
}

/**
 * Builds sample locations numbered from 1 up to numberOfAddresses; zero or a negative count gives
 * an empty list. For example, 2 yields ids "1" and "2" with names "Example 1" and "Example 2".
 * Because the number is part of each address string, every row has a distinct address, so the
 * text-based selection marks only one row.
 */
fun previewAddresses(numberOfAddresses: Int): ArrayList<DeliveryLocation> {
    val addresses: ArrayList<DeliveryLocation> =
        ArrayList()

    // The inclusive range starts at 1, so the numbers in ids, names and address text match the
    // position counted from one.
    for (i in 1..numberOfAddresses) {
        addresses.add(
            DeliveryLocation(
                deliveryLocationAddress = DeliveryLocationAddress(
                    addressId = AddressReference(i.toString()),
                    address = "Example Trading Ltd, " + i + " Sample Square, Sampletown, AB1 2CD, United Kingdom",
                    name = "Example " + i,
                    description = null,
                    latitude = null,
                    longitude = null,
                    isDefault = false,
                    deliveryId = DeliveryReference(i.toString()),
                    isCurrent = false,
                ),
                distance = null,
                deliveryMethod = null,
            ),
        )
    }

    return addresses
}
