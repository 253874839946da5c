package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

/**
 * Shows the loading screen until the state holds content. The callbacks are only wired up in the
 * Content branch.
 */
@Composable
fun AddressAdjustmentScreen(
        state: MapAdjustmentScreenState,
        onMapClick: MapClickListener,
        onLocationBtnClick: ClickListener,
        onConfirmClick: ClickListener,
) {
    SaltTheme {
        when (state) {
            is MapAdjustmentScreenState.Loading -> AnnouncingLoadingScreen()
            is MapAdjustmentScreenState.Content ->
                    AddressAdjustmentScreenContent(
                            address = state.address,
                            isDeliverable = state.isDeliverable,
                            onMapClick = onMapClick,
                            onLocationBtnClick = onLocationBtnClick,
                            onConfirmClick = onConfirmClick
                    )
        }
    }
}

/**
 * Shows the geocoded address text, an info caption, the map with a marker at the address, and a
 * confirm button.
 */
@Composable
fun AddressAdjustmentScreenContent(
        address: GeocodedAddress,
        isDeliverable: Boolean,
        onMapClick: MapClickListener,
        onLocationBtnClick: ClickListener,
        onConfirmClick: ClickListener,
) {
    // The position is only the initial value: the state is remembered, so a new address in the
    // same composition does not move the marker.
    val markerState =
            rememberMarkerState(position = LatLng(address.location.latitude, address.location.longitude))
    Column(
            modifier = Modifier.padding(horizontal = Spacing.spacing6).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
    ) {
        // Camera starts centred on the geocoded address
        val cameraPositionState =
                rememberCameraPositionState {
                    // Zoom 17 with zero tilt and bearing gives a flat, north-up street view. This
                    // block runs once, so later address changes do not recentre the camera.
                    position =
                            CameraPosition(
                                    LatLng(
                                            address.location.latitude,
                                            address.location.longitude,
                                    ),
                                    17F,
                                    0F,
                                    0F,
                            )
                }
        Text(
                text = address.address,
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing5),
                style = SaltTypography.buttonBold
        )
        Text(
                text = stringResource(R.string.addAddress_info_mapAdjustment),
                modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing6),
                style = SaltTypography.caption
        )
        // The my-location layer, and with it the button that fires onLocationBtnClick, is shown
        // only while isDeliverable is true. The Maps SDK requires a granted location permission
        // before this layer is enabled.
        GoogleMap(
                modifier =
                        Modifier.fillMaxWidth()
                                .padding(top = Spacing.spacing6)
                                .weight(1F),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(isMyLocationEnabled = isDeliverable),
                onMapClick = onMapClick,
                onMyLocationButtonClick = onLocationBtnClick,
        ) {
            Marker(
                    state = markerState,
                    icon = MapUtils.markerIcon(LocalContext.current)
            )
        }
        SaltButton(
                modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.spacing6),
                text = stringResource(R.string.addAddress_button_confirmAddress),
                type = SaltButtonType.Primary,
                onClick = onConfirmClick
        )
    }
}
