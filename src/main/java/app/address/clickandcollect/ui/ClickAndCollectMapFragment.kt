/*
 * Shows the click and collect locations as pins on a map and turns a tap on a pin's info window
 * into an address selection on the activity-scoped view model shared with the list. The MapView
 * must be fed the fragment's lifecycle calls by hand. Once the map is ready, each successful state
 * redraws every pin from scratch. It then either fits the camera to all pins after the map loads,
 * or, when the state carries a position update, moves the camera there and drops an extra pin if
 * an address is selected.
 */
package app.address.clickandcollect.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.viewmodel.State
import app.config.reader.AppSettings
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.di.ViewModelFactory
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation
import java.util.HashMap
import timber.log.Timber

/** Displays the click and collect locations on a map. */
class ClickAndCollectMapFragment: Fragment(), OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    private lateinit var mapView: MapView

    private var googleMap: GoogleMap? = null
    private var viewModel: DeliveryLocationsViewModel? = null
    /**
     * Lets an info-window click find the location behind the tapped marker; it is cleared together
     * with the map on each redraw so its keys always match the pins on screen.
     */
    private val markerLocations: HashMap<Marker, DeliveryLocation> = HashMap()

    private lateinit var viewModelFactory: ViewModelFactory<DeliveryLocationsViewModel>

    /**
     * Read once in onCreate; onMapReady uses its default map position.
     */
    private lateinit var config: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = DeliveryUtils.getFragmentComponent(this) as AppComponent.MainSubComponent
        config = component.appComponent.appSettingsProvider.get()
        viewModelFactory = ViewModelFactory(component.deliveryLocationsViewModelProvider)

        activity?.run {
            // Fetched here rather than in onCreateView because onMapReady and onInfoWindowClick
            // both need it; it stays null if no activity is attached.
            viewModel = ViewModelProvider(this, viewModelFactory).get(DeliveryLocationsViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_map, container, false)

        mapView = rootView.findViewById(R.id.map_view)
        // The MapView needs onCreate with the saved state before getMapAsync, which later calls
        // onMapReady asynchronously.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        try {
            // Prepares the map factory classes such as BitmapDescriptorFactory and
            // CameraUpdateFactory; if Play services are missing, the error is only logged and the
            // view is still returned.
            MapsInitializer.initialize(requireActivity())
        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.d(e)
        }

        return rootView
    }

    override fun onInfoWindowClick(marker: Marker) {
        // Markers that are not in the map, such as the selected-address pin, resolve to null and
        // the click is ignored.
        markerLocations[marker]?.run {
            viewModel?.selectAddress(this)
        }
    }

    override fun onMapReady(gm: GoogleMap) {
        // move the camera to the configured position and zoom level
        googleMap = gm
        // The camera moves only when the default position, its zoom and its coordinates are all
        // present; otherwise the map keeps its own starting view.
        config.mapDefaultPosition?.run {
            zoomLevel?.let { zoomLevel ->
                latLong?.let { coords ->
                    gm.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(coords.latitude, coords.longitude), zoomLevel.toFloat()))
                }
            }
        }
        gm.setInfoWindowAdapter(MapPinInfoWindowAdapter(context))
        gm.setOnInfoWindowClickListener(this)
        gm.uiSettings.isMyLocationButtonEnabled = false

        // Registered only after the map exists, so renders can rely on googleMap being set.
        viewModel?.state?.observe(viewLifecycleOwner, object : Observer<ClickAndCollectViewState> {
            override fun onChanged(state: ClickAndCollectViewState) {
                // Render delivery locations on map
                (state.locations as? State.Success)?.data?.let { locations ->
                    if (locations.isNotEmpty()) {
                        // When the state names an explicit position, fitting all pins is skipped
                        // so it cannot override the camera move further down.
                        val setCameraAfterLoad = state.positionUpdate == null
                        val map = googleMap
                        if (map == null) {
                            Timber.d(NullPointerException("Google Map is Null when setting addresses on map."))
                        } else {
                            map.run {
                                // clear() removes every marker, including any earlier selection
                                // pin, so the lookup table is emptied in the same step.
                                clear()
                                markerLocations.clear()

                                // The pin drawable is drawn once per redraw into a bitmap of its
                                // intrinsic size, for example 48 by 64 pixels, and that one icon
                                // is shared by all markers.
                                val drawable = requireContext().getDrawable(R.drawable.map_pin_primary)
                                    ?: run {
                                        throw IllegalStateException("MarkerIconFromDrawable shouldn't be null.")
                                    }
                                val canvas = Canvas()
                                val markerIcon = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                                canvas.setBitmap(markerIcon)
                                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                drawable.draw(canvas)
                                val markerIconFromDrawable = BitmapDescriptorFactory.fromBitmap(markerIcon)

                                val mapBoundariesLatLongs = LatLngBounds.Builder()

                                locations.forEach { location ->
                                    location.deliveryLocationAddress.run {
                                        // Locations missing either coordinate get no pin and do
                                        // not widen the camera bounds.
                                        if (latitude != null && longitude != null) {
                                            val latLong = LatLng(latitude, longitude)

                                            val options = MarkerOptions()
                                                .position(latLong)
                                                .title(nickname)
                                                .snippet(address)
                                                .icon(markerIconFromDrawable)

                                            // Only markers the map actually returns are recorded
                                            // for click lookup.
                                            addMarker(options)?.let { markerLocations[it] = location }

                                            mapBoundariesLatLongs.include(latLong)
                                        }
                                    }
                                }

                                if (setCameraAfterLoad) {
                                    // Deferred until the map has loaded, because fitting bounds
                                    // with padding needs the map to have its final size.
                                    setOnMapLoadedCallback(CameraBoundsLoadedCallback(this, mapBoundariesLatLongs))
                                }
                            }
                        }
                    }

                    // Position map's camera
                    state.positionUpdate?.run {
                        // An extra pin is dropped only when the state holds a selected address.
                        val drawPopupOnPin = state.selectedAddress != null

                        googleMap?.let { map ->
                            // Check for location permission
                            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                // The my-location layer is switched on only if fine location
                                // permission is already granted; otherwise it is left as it was.
                                @Suppress("MissingPermission")
                                map.isMyLocationEnabled = true
                            }

                            latLong.let { coordinates ->
                                val newPosition = LatLng(coordinates.latitude, coordinates.longitude)

                                // drop a pin on the new position when an address is selected
                                if (drawPopupOnPin) {
                                    // The maximum z-index draws this pin above every location pin,
                                    // and each new pin replaces the previous marker click
                                    // listener.
                                    val selectedMarker = map.addMarker(MarkerOptions().position(newPosition).zIndex(Float.MAX_VALUE))
                                    selectedMarker?.let { map.setOnMarkerClickListener(MarkerClickHandler(it)) }
                                }

                                (zoomLevel?.let { newZoom ->
                                    CameraUpdateFactory.newLatLngZoom(newPosition, newZoom.toFloat())
                                } ?: run {
                                    // Without a zoom level in the update, the camera pans and
                                    // keeps its current zoom.
                                    CameraUpdateFactory.newLatLng(newPosition)
                                })
                            }.let { cameraUpdate ->
                                map.animateCamera(cameraUpdate)
                            }
                        }
                    }
                }

            }
        })
    }

    override fun onPause() {
        super.onPause()
        // MapView does not follow the fragment lifecycle by itself, so pause and resume are
        // forwarded here.
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    companion object {
        private const val UNUSED_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroyed together with the fragment's view, since a new MapView is created whenever the
        // view is recreated.
        mapView.onDestroy()
    }

}
