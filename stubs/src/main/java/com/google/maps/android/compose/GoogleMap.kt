// Stand-in for maps-compose (com.google.maps.android:maps-compose, Google's Maven only): the map is play-services-maps' MapView (its placeholder where Play services are missing); camera, settings and markers are set once the map is ready.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position by mutableStateOf(position)
    var isMoving by mutableStateOf(false)
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position by mutableStateOf(position)
}

@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = remember { MarkerState(position) }

data class MapProperties(val isMyLocationEnabled: Boolean = false)

data class MapUiSettings(
    val mapToolbarEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
)

private val LocalMap = staticCompositionLocalOf<com.google.android.gms.maps.GoogleMap?> { null }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: (LatLng) -> Unit = {},
    onMyLocationButtonClick: (() -> Boolean)? = null,
    content: @Composable () -> Unit = {},
) {
    var map by remember { mutableStateOf<com.google.android.gms.maps.GoogleMap?>(null) }
    AndroidView(modifier = modifier, factory = { context ->
        MapView(context).apply {
            onCreate(null)
            onResume()
            getMapAsync { map = it }
        }
    })
    val ready = map ?: return
    SideEffect {
        ready.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPositionState.position))
        ready.isMyLocationEnabled = properties.isMyLocationEnabled
        ready.uiSettings.apply {
            isMapToolbarEnabled = uiSettings.mapToolbarEnabled
            isScrollGesturesEnabled = uiSettings.scrollGesturesEnabled
            isMyLocationButtonEnabled = uiSettings.myLocationButtonEnabled
            isZoomControlsEnabled = uiSettings.zoomControlsEnabled
            isScrollGesturesEnabledDuringRotateOrZoom = uiSettings.scrollGesturesEnabledDuringRotateOrZoom
            isRotateGesturesEnabled = uiSettings.rotationGesturesEnabled
            isTiltGesturesEnabled = uiSettings.tiltGesturesEnabled
        }
        ready.setOnMapClickListener(onMapClick)
        ready.setOnMyLocationButtonClickListener { onMyLocationButtonClick?.invoke() ?: false }
    }
    CompositionLocalProvider(LocalMap provides ready, content = content)
}

@Composable
fun Marker(state: MarkerState, icon: BitmapDescriptor? = null) {
    val map = LocalMap.current ?: return
    DisposableEffect(map, state.position, icon) {
        val marker = map.addMarker(MarkerOptions().position(state.position).icon(icon))
        onDispose { marker?.remove() }
    }
}
