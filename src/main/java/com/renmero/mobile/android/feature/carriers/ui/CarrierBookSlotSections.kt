package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.SlotViewState
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListCallback
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListViewState
import com.renmero.mobile.android.feature.carriers.ui.layouts.grid.GridSlotViewModel
import com.renmero.mobile.android.feature.carriers.ui.layouts.infinitelist.infiniteListSlotContent
import com.renmero.mobile.android.feature.carriers.ui.layouts.map.MapSlotViewModel
import com.renmero.mobile.android.feature.carriers.ui.layouts.map.MapSlotViewState
import com.renmero.mobile.android.feature.carriers.ui.layouts.map.mapSlotContent
import com.renmero.mobile.android.feature.carriers.ui.layouts.simple.SimpleSlotViewState
import com.renmero.mobile.android.feature.slot.ui.components.AddressCard
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotState
import com.renmero.mobile.android.feature.slot.ui.slot.gridSlotContent
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

/*
 * Written from CarrierBookSlotScreen's calls: the sections, list parts and layout data it names
 * are declared nowhere else in the build.
 */

/**
 * The redesigned slot list's layout data. No mapper of this version builds it.
 */
internal data class RedesignSiwLayoutData(
    val carrierName: String,
    val selectedDeliveryOption: DeliveryLocation?,
) : SlotBookingLayoutData()

/**
 * The grid state with a slot chosen. The build's grid view model holds a SlotViewState, never this.
 */
internal sealed class GridSlotViewState {
    data class SlotsAvailable(val selectedSlot: String?) : GridSlotViewState()
}

/**
 * The hours of the redesigned list's selected slot.
 */
internal val BookSlotUIVariantViewState.selectedSlot: String?
    get() = slotsItemsData.filterIsInstance<SlotItemUI>().firstOrNull { it.slotState == SlotState.SELECTED }?.slotHours

/**
 * The grid's slots: hands the loaded layout to the grid view model, then lays out its state; a
 * tapped slot goes to the screen's callbacks, which book it. The redesign's configurable grid and
 * infinite list carry the grid's fields and are laid out as it is.
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
internal fun LazyListScope.gridSlots(
    viewState: SlotViewState,
    layoutData: Resource.Success<SlotBookingLayoutData>,
    gridModel: GridSlotViewModel,
    deliveryAddressClick: CarrierBookSlotCallbacks,
    userScrollEnabled: Boolean,
    density: Density,
    initialScrollOffset: Int,
    contentPadding: Dp,
    lastSlotMovedIndex: Int,
) {
    val grid = when (val data = layoutData.data) {
        is SlotBookingLayoutData.Grid -> data
        is SlotBookingLayoutData.ConfigurableGrid -> with(data) {
            SlotBookingLayoutData.Grid(selectedAddress, standardSlots, multiDaySlots, onDemandSlots, footerMessage, subscription, onChangeAddress)
        }
        is SlotBookingLayoutData.InfiniteList -> with(data) {
            SlotBookingLayoutData.Grid(selectedAddress, standardSlots, multiDaySlots, onDemandSlots, footerMessage, subscription, onChangeAddress)
        }
        else -> null
    }
    item {
        LaunchedEffect(layoutData) {
            grid?.let { gridModel.setLayoutData(it) }
        }
    }
    gridSlotContent(viewState, gridModel, deliveryAddressClick::onSlotClicked)
}

/**
 * The simple layout's one slot: its title, price and description.
 */
internal fun LazyListScope.simpleSlots(viewState: SimpleSlotViewState, carrierName: String) {
    item {
        Column(modifier = Modifier.padding(horizontal = Spacing.spacing6)) {
            Text(text = viewState.title, style = SaltTypography.labelSemiBold)
            Text(text = viewState.price, style = SaltTypography.caption)
            viewState.description?.let { Text(text = it, style = SaltTypography.caption) }
        }
    }
}

/**
 * The redesigned layout's slots as the infinite list lays them out.
 */
@Suppress("UNUSED_PARAMETER")
internal fun LazyListScope.redesignSlots(viewState: BookSlotUIVariantViewState, carrierName: String) {
    infiniteListSlotContent(viewState.slotsItemsData.filterIsInstance<SlotItemUI>(), onSlotClick = {})
}

/**
 * The map layout's slots.
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
internal fun LazyListScope.mapSlots(
    viewState: MapSlotViewState,
    layoutData: Resource.Success<SlotBookingLayoutData>,
    mapModel: MapSlotViewModel,
    deliveryAddressClick: CarrierBookSlotCallbacks,
    density: Density,
    initialScrollOffset: Int,
    userScrollEnabled: Boolean,
    lastSlotMovedIndex: Int,
) {
    mapSlotContent()
}

/**
 * The chosen collection point, when there is one; its change opens the collection point lookup.
 */
@Composable
internal fun CollectionAddressSection(
    collectionViewState: CollectionAddressListViewState,
    callbacks: CollectionAddressListCallback,
) {
    collectionViewState.selectedCollectionAddress?.let { address ->
        AddressCard(
            fullAddress = address.fullAddress,
            addressName = address.addressName,
            additionalInformation = address.additionalInformation,
            onChangeClick = callbacks::onCollectionLookupAddress,
        )
    }
}

/**
 * The base collection time and the chosen slot.
 */
@Composable
internal fun CollectionTimeSection(modifier: Modifier, baseCollectionTime: String, collectionTimeSlot: String?) {
    Column(modifier = modifier) {
        Text(text = baseCollectionTime, style = SaltTypography.labelSemiBold)
        collectionTimeSlot?.let { Text(text = it, style = SaltTypography.caption) }
    }
}

/**
 * The carrier, the address it delivers to and the chosen slot; a tap changes the address.
 */
@Composable
internal fun SlotFulfillmentSection(
    modifier: Modifier,
    carrierName: String,
    selectedOption: DeliveryLocation?,
    selectedSlot: String?,
    deliveryAddressClick: CarrierBookSlotCallbacks,
) {
    Column(modifier = modifier.clickable { deliveryAddressClick.onAddressClicked() }) {
        Text(text = carrierName, style = SaltTypography.labelSemiBold)
        selectedOption?.let { Text(text = it.deliveryLocationAddress.name ?: it.deliveryLocationAddress.address, style = SaltTypography.caption) }
        selectedSlot?.let { Text(text = it, style = SaltTypography.caption) }
    }
}

/**
 * The map layout's address; its change goes to the screen's callbacks.
 */
@Composable
internal fun DeliveryAddressSection(callbacks: CarrierBookSlotCallbacks, data: SlotBookingLayoutData.Map) {
    AddressCard(
        fullAddress = data.selectedAddress.deliveryLocationAddress.address,
        addressName = data.selectedAddress.deliveryLocationAddress.name.orEmpty(),
        additionalInformation = data.selectedAddress.deliveryLocationAddress.description,
        onChangeClick = callbacks::onAddressClicked,
    )
}

/**
 * A titled message with an action text that calls onClick.
 */
@Composable
internal fun InfoSection(modifier: Modifier, info: String, title: String, actionText: String, onClick: () -> Unit) {
    Column(modifier = modifier) {
        Text(text = title, style = SaltTypography.labelSemiBold)
        Text(text = info, style = SaltTypography.caption)
        Text(
            text = actionText,
            style = SaltTypography.labelSemiBold,
            color = colorResource(R.color.salt_content_primary),
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}

/**
 * An icon, a title, a message and an action text that calls onClick.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun AlertBannerOld(
    modifier: Modifier,
    icon: Int,
    iconTint: Int?,
    title: String,
    info: String,
    actionText: String,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Image(painter = painterResource(icon), contentDescription = null)
        InfoSection(modifier = Modifier, info = info, title = title, actionText = actionText, onClick = onClick)
    }
}
