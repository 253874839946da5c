/*
 * Holds composable lambdas that each render addressSelectionBottomSheet in one fixed Resource
 * state: Success built from previewAddresses with 4 or 10, Loading, and Error. All four pass null
 * for selectedAddressId and shouldCollapseIfExpandedOnStateUpdate, along with an anonymous
 * DeliveryAddressListCallback whose handlers do nothing, so interacting with these renders changes
 * no state. The lambdas share no state and can be invoked in any order or on their own.
 */
package com.renmero.mobile.android.feature.slot.ui.addresschanged

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListCallback
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

/**
 * Empty composable content; invoking it emits nothing.
 */
val placeholderLambda: @Composable () -> Unit = {}

val successPreviewLambda: @Composable () -> Unit = {
    addressSelectionBottomSheet(
        selectedAddressId = null,
        deliveryLocationsState = Resource.Success(previewAddresses(4)),
        shouldCollapseIfExpandedOnStateUpdate = null,
        callback = object : DeliveryAddressListCallback {
            // Each override returns Unit without acting, so location clicks, location requests,
            // change-address and add-address actions are all ignored in this render.
            override fun onDeliveryLocationClicked(
                location: DeliveryLocation,
                isGlobalAddress: Boolean,
                isSavedAddress: Boolean,
                isCurrentLocation: Boolean,
            ) = Unit

            override fun onRequestUserLocation() = Unit

            override fun onChangeAddressClicked() = Unit

            override fun onAddNewAddressClicked() = Unit
        },
    )
}

/**
 * Same sheet arguments and no-op callbacks as successPreviewLambda; only deliveryLocationsState
 * differs, set to Resource.Loading, which carries no address data.
 */
val loadingPreviewLambda: @Composable () -> Unit = {
    addressSelectionBottomSheet(
        selectedAddressId = null,
        deliveryLocationsState = Resource.Loading,
        shouldCollapseIfExpandedOnStateUpdate = null,
        callback = object : DeliveryAddressListCallback {
            override fun onDeliveryLocationClicked(
                location: DeliveryLocation,
                isGlobalAddress: Boolean,
                isSavedAddress: Boolean,
                isCurrentLocation: Boolean,
            ) = Unit

            override fun onRequestUserLocation() = Unit

            override fun onChangeAddressClicked() = Unit

            override fun onAddNewAddressClicked() = Unit
        },
    )
}

/**
 * The error state wraps a fixed integer that is passed to Resource.Error unchanged; nothing here
 * builds or checks it.
 */
val errorPreviewLambda: @Composable () -> Unit = {
    addressSelectionBottomSheet(
        selectedAddressId = null,
        deliveryLocationsState = Resource.Error(2131952060),
        shouldCollapseIfExpandedOnStateUpdate = null,
        callback = object : DeliveryAddressListCallback {
            override fun onDeliveryLocationClicked(
                location: DeliveryLocation,
                isGlobalAddress: Boolean,
                isSavedAddress: Boolean,
                isCurrentLocation: Boolean,
            ) = Unit

            override fun onRequestUserLocation() = Unit

            override fun onChangeAddressClicked() = Unit

            override fun onAddNewAddressClicked() = Unit
        },
    )
}

/**
 * Differs from successPreviewLambda only in passing 10 instead of 4 to previewAddresses.
 */
val successTenPreviewLambda: @Composable () -> Unit = {
    addressSelectionBottomSheet(
        selectedAddressId = null,
        deliveryLocationsState = Resource.Success(previewAddresses(10)),
        shouldCollapseIfExpandedOnStateUpdate = null,
        callback = object : DeliveryAddressListCallback {
            override fun onDeliveryLocationClicked(
                location: DeliveryLocation,
                isGlobalAddress: Boolean,
                isSavedAddress: Boolean,
                isCurrentLocation: Boolean,
            ) = Unit

            override fun onRequestUserLocation() = Unit

            override fun onChangeAddressClicked() = Unit

            override fun onAddNewAddressClicked() = Unit
        },
    )
}
