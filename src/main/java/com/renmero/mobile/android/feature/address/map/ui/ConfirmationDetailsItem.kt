/*
 * Draws the top of the confirmation list: a small, fixed map centred on the address with a marker,
 * a caption and the address text. It is used as a lazy-list item, called through with(...) in
 * ConfirmationFieldsContent, and the marker state comes from the caller so it is shared with the
 * screen.
 */
package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

internal class ConfirmationDetailsItem(
    private val address: GeocodedAddress,
    private val markerState: MarkerState,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The init block runs only when the state is first created, so the camera does not follow
        // a later change of address. Zoom 17 gives a close street view, north-up with no tilt.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition(
                LatLng(address.location.latitude.toDouble(), address.location.longitude.toDouble()),
                /* zoom = */ 17f,
                /* tilt = */ 0f,
                /* bearing = */ 0f,
            )
        }
        // Scroll, rotation and tilt gestures, the toolbar, zoom controls and the location button
        // are all off; zoom gestures are not switched off here. The map has a fixed height of
        // 140.dp.
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing6)
                .height(140.dp),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                mapToolbarEnabled = false,
                scrollGesturesEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                rotationGesturesEnabled = false,
                tiltGesturesEnabled = false,
            ),
            content = {
                Marker(
                    state = markerState,
                    icon = MapUtils.markerIcon(LocalContext.current),
                )
            },
        )
        // The caption comes first, then the address in bold, each spaced from the item above by
        // top padding.
        Text(
            text = stringResource(R.string.add_address_selected_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing7),
            style = SaltTypography.caption,
        )
        Text(
            text = address.address,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing5),
            style = SaltTypography.buttonBold,
        )
    }
}
