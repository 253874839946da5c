/*
 * Shows a fixed-height Google map of delivery addresses. MapAddressScreen pulls state and config
 * from MapAddressViewModel and hands them to MapSlotContent, which draws clustered address
 * markers, a marker for the selected address with a card in its info window, and a second marker
 * for a picked or updated location. Map taps and cluster taps move that second marker and are
 * reported to the view model, whose new state recomposes the map. The map's loaded callback sets a
 * flag that the info-window click and the effects opening the info window wait on. Touches on the
 * map toggle the parent's scrolling through parentScrollController.
 */
package com.renmero.mobile.android.feature.addresslist.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.MotionEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.rememberMarkerState
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.ui.salt.card.SaltCard
import com.renmero.mobile.android.core.ui.salt.card.attributes.SaltCardConfig
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.addresslist.collection.AddressLocationUpdateItemState
import com.renmero.mobile.android.feature.carriers.ui.layouts.map.components.TrackMapInteraction
import com.renmero.mobile.android.lib.address.domain.model.MapPositionUpdate
import com.renmero.mobile.android.lib.config.model.Config
import kotlin.math.roundToInt

private val MapHeight = 450.dp
/**
 * Side of the round cluster badge drawn in ClusteredMarkers.
 */
private val MarkerInset = 24.dp
/**
 * Converted to pixels in MapSlotContent and used as both width and height of each marker bitmap.
 */
private val MapOffset = 36.dp

@Composable
internal fun MapAddressScreen(
    onAddressItemClick: (AddressSnippet) -> Unit,
    addressLocationUpdateItemState: AddressLocationUpdateItemState,
    parentScrollController: (Boolean) -> Unit,
    onMapLoaded: () -> Unit,
    addressLocationUpdateHandled: () -> Unit,
    address: DeliveryAddress?,
    update: MapPositionUpdate?,
) {
    // The same view model serves as the state source and as the callbacks object passed on.
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
    val viewModel = viewModel<MapAddressViewModel>()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    MapSlotContent(
        onAddressItemClick,
        viewState,
        viewModel,
        parentScrollController,
        viewModel.config,
        onMapLoaded,
        address,
        update,
        addressLocationUpdateItemState,
        addressLocationUpdateHandled,
    )
}

@OptIn(MapsComposeExperimentalApi::class)
@Composable
private fun ClusteredMarkers(items: Set<AddressSnippet>, onClusterItemClick: (AddressSnippet) -> Unit) {
    // Each handler is remembered per callback so Clustering gets stable lambdas. A cluster tap
    // forwards only its first item, and an empty cluster forwards nothing.
    val onClusterClick = remember(onClusterItemClick) {
        { cluster: Cluster<AddressSnippet> ->
            cluster.items.firstOrNull()?.let(onClusterItemClick)
            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs.
            false
        }
    }
    val onItemClick = remember(onClusterItemClick) {
        { item: AddressSnippet ->
            onClusterItemClick(item)
            false
        }
    }
    val onItemInfoWindowClick = remember(onClusterItemClick) {
        { item: AddressSnippet -> onClusterItemClick(item) }
    }

    // Clusters draw as a circle holding their item count, e.g. a cluster of 5 addresses shows "5".
    Clustering(
        items = items,
        onClusterClick = onClusterClick,
        onClusterItemClick = onItemClick,
        onClusterItemInfoWindowClick = onItemInfoWindowClick,
        clusterContent = {
            CircleContent(
                color = Color(0xFFD2DDE6),
                text = it.size.toString(),
                modifier = Modifier.size(MarkerInset),
            )
        },
        clusterItemContent = { null },
    )
}

@Composable
private fun CircleContent(color: Color, text: String, modifier: Modifier) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = color,
        contentColor = Color.White,
        border = BorderStroke(1.dp, Color.White),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = text, style = SaltTypography.labelStyle())
        }
    }
}

/**
 * Draws the marker drawable into a square ARGB bitmap with width pixels per side, e.g. 36dp at
 * density 3.0 gives 108 x 108. SRC_ATOP tints only the drawable's opaque pixels with gray_6. A
 * missing drawable throws IllegalStateException.
 */
private fun createMarkerIcon(context: Context, width: Float): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_map_marker_default)
        ?: error("Invalid map marker resource!")
    val bitmap = Bitmap.createBitmap(width.roundToInt(), width.roundToInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.gray_6), PorterDuff.Mode.SRC_ATOP)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MapSlotContent(
    onAddressItemClick: (AddressSnippet) -> Unit,
    mapAddressViewState: MapAddressViewState,
    callbacks: MapAddressViewModel,
    parentScrollController: (Boolean) -> Unit,
    config: Config,
    onMapLoaded: () -> Unit,
    address: DeliveryAddress?,
    update: MapPositionUpdate?,
    addressLocationUpdateItemState: AddressLocationUpdateItemState,
    addressLocationUpdateHandled: () -> Unit,
) {
    val selectedAddress = mapAddressViewState.selectedAddress
    // Starts from the first selectedAddress and afterwards changes only through the effect below
    // once the map has loaded.
    val selectedSnippet = remember { mutableStateOf(selectedAddress) }
    // Set to true in onMapLoaded and never reset here; it gates the info-window click and both
    // info-window effects.
    val forceRecalc = remember { mutableStateOf(false) }
    val selectedAddressPosition = selectedAddress?.deliveryLocation?.deliveryLocationAddress
    val addressLatitude = selectedAddressPosition?.latitude ?: 0.0
    val addressLongitude = selectedAddressPosition?.longitude ?: 0.0
    // rememberMarkerState keeps only its first position, so the position is reassigned inside the
    // map content on every recomposition. A missing location becomes (0.0, 0.0).
    val selectedMarkerState = rememberMarkerState(position = LatLng(addressLatitude, addressLongitude))

    val updateLatitude = update?.latLong?.latitude ?: 0.0
    val updateLongitude = update?.latLong?.longitude ?: 0.0
    // Marker for a location the user tapped or that update supplied; (0.0, 0.0) means none, see
    // the check before it is drawn.
    val addressLocationUpdateMarkerState = rememberMarkerState(position = LatLng(updateLatitude, updateLongitude))

    // init runs only when nothing is saved, so onAddressSelected is called at first creation, not
    // on every recomposition. After a configuration change the saved camera is restored instead.
    val cameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver,
        init = {
            val configCameraPosition = if (address != null) {
                callbacks.onAddressSelected(address.fullAddress)
                val configLatLong = LatLng(address.latLng?.latitude ?: 0.0, (address.latLng?.longitude ?: 0.0))
                // Zoom falls back to 20 when config has none, and a missing address coordinate
                // becomes 0.0.
                CameraPosition(configLatLong, config.getZoomLevel()?.toFloat() ?: 20F, 0F, 0F)
            } else {
                // Without an address the camera starts at the location held in config.
                val configLatLong = LatLng(config.getLatLong().latLong?.latitude ?: 0.0, (config.getLatLong().latLong?.longitude ?: 0.0))
                CameraPosition(configLatLong, config.getZoomLevel()?.toFloat() ?: 20F, 0F, 0F)
            }
            CameraPositionState().also { it.position = configCameraPosition }
        },
    )
    // While update is non-null and the state is LOADED, every recomposition sets the camera to the
    // update's position, with zoom defaulting to 20.
    if (update != null && addressLocationUpdateItemState == AddressLocationUpdateItemState.LOADED) {
        cameraPositionState.position = CameraPosition(
            LatLng(
                update.latLong.latitude,
                update.latLong.longitude,
            ),
            update.zoomLevel?.toFloat() ?: 20F,
            0F,
            0F,
        )
    }

    // Marker icon size in pixels
    val offset = with(LocalDensity.current) { MapOffset.toPx() }
    com.renmero.mobile.android.feature.carriers.ui.layouts.map.components.TrackMapInteraction(parentScrollController)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = 2131165468))
            .height(MapHeight),
    ) {
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter { event ->
                    // Keeps the parent from scrolling while the map is touched
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> parentScrollController(false)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parentScrollController(true)
                    }
                    // Returning false passes every event on to the map, so it still pans and
                    // zooms.
                    false
                },
            cameraPositionState = cameraPositionState,
            onMapClick = { latLng ->
                addressLocationUpdateMarkerState.position = latLng
                callbacks.onMapClick(latLng)
            },
            onMapLoaded = {
                forceRecalc.value = true
                onMapLoaded()
            },
        ) {
            // Picking a cluster item moves the update marker to (0.0, 0.0), which hides it, before
            // the view model is told.
            ClusteredMarkers(mapAddressViewState.addressItems) { snippet ->
                addressLocationUpdateMarkerState.position = LatLng(0.0, 0.0)
                callbacks.onClusterItemClick(snippet)
            }

            selectedMarkerState.position = LatLng(addressLatitude, addressLongitude)

            MarkerInfoWindow(
                state = selectedMarkerState,
                icon = createMarkerIcon(LocalContext.current, offset),
                onInfoWindowClick = {
                    if (selectedAddress != null && forceRecalc.value) {
                        onAddressItemClick(selectedAddress)
                    }
                },
                content = {
                    AddressSnippetCard(
                        selectedAddress ?: AddressSnippet.EMPTY,
                        onAddressItemClick,
                        Modifier
                            .padding(dimensionResource(id = 2131165468))
                            .align(Alignment.Center),
                    )
                },
            )

            // Drawn only when both coordinates are non-zero, so the (0.0, 0.0) reset value hides
            // it; a tap at (52.1, 0.0) would also leave it hidden.
            if (addressLocationUpdateMarkerState.position.latitude != 0.0 && addressLocationUpdateMarkerState.position.longitude != 0.0) {
                Marker(
                    state = addressLocationUpdateMarkerState,
                    icon = createMarkerIcon(LocalContext.current, offset),
                )
            }
        }
    }

    // Copies the selected address into selectedSnippet only once the map has loaded, so a
    // selection made earlier is applied when forceRecalc turns true.
    LaunchedEffect(selectedAddress, forceRecalc.value) {
        if (forceRecalc.value) {
            selectedSnippet.value = selectedAddress
        }
    }

    // Reruns when the snippet changes or the map finishes loading, and opens the selected marker's
    // info window if the view state asks for it.
    LaunchedEffect(selectedSnippet.value, forceRecalc.value) {
        if (mapAddressViewState.shouldShowInfoWindow) {
            selectedMarkerState.showInfoWindow()
        }
    }

    // Runs when the update state changes. On LOADED with an update, it moves the update marker
    // there and reports the update as handled through addressLocationUpdateHandled.
    LaunchedEffect(addressLocationUpdateItemState) {
        if (addressLocationUpdateItemState == AddressLocationUpdateItemState.LOADED && update != null) {
            addressLocationUpdateMarkerState.position = LatLng(update.latLong.latitude, update.latLong.longitude)
            addressLocationUpdateHandled()
        }
    }
}

/**
 * Shows the selected snippet as a card with no icons or arrow. A null modifier falls back to the
 * plain Modifier and a null title to an empty string, and tapping the card forwards the snippet.
 */
@Composable
private fun AddressSnippetCard(selected: AddressSnippet, onAddressClick: (AddressSnippet) -> Unit, modifier: Modifier?) {
    SaltCard(
        modifier = modifier ?: Modifier,
        config = SaltCardConfig.Default(
            title = selected.title ?: "",
            description = selected.locationDescription,
            endIcon = null,
            startIcon = null,
            disclaimer = null,
            showArrow = false,
            onClick = { onAddressClick.invoke(selected) },
        ),
    )
}
