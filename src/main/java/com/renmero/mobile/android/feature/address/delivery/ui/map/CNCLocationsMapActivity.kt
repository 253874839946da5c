/*
 * Shows the injected CNC locations on a map screen, or closes at once when there is nothing to
 * show. Otherwise it sets the layout and toolbar, then waits for the map from the fragment. When
 * the map is ready, it installs the info-window adapter and the clustering. It moves the camera
 * only after the map's layout has finished, and tells the camera step whether the activity is new
 * or restored.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.map

import android.os.Bundle
import com.google.android.gms.maps.SupportMapFragment
import com.renmero.mobile.android.lib.address.ui.model.CNCMapParams
import com.renmero.mobile.android.lib.config.model.Config
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CNCLocationsMapActivity : Hilt_CNCLocationsMapActivity() {

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var cncMapParams: CNCMapParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(cncMapParams) {
            // The screen closes only when both are null, before any layout is set; if just one is
            // present, the map still opens.
            if (locations == null && center == null) {
                onBackPressedDispatcher.onBackPressed()
                return
            }
        }

        setContentView(R.layout.activity_address_delivery_locations_map)
        setupToolbar(this, getString(R.string.map_toolbar_title), true, null)

        // Captured by the camera callback below; false after the activity is recreated from saved
        // state.
        val isFirstCreation = savedInstanceState == null

        (supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment)
            .h { googleMap ->
                with(googleMap) {
                    uiSettings.isMapToolbarEnabled = false
                    setInfoWindowAdapter(CNCMarkerWindowAdapter(this@CNCLocationsMapActivity))

                    // Clustering is always set up, but the markers are recreated only when config
                    // enables clustering.
                    val (clusterManager, delegate) = setupCNCLocationsClustering(mapParams = cncMapParams)
                    if (config.addressEnableLocationClustering) {
                        delegate.recreateMarkers()
                    }

                    // Clustering runs before the camera adjusts, so the grouped markers match the
                    // final view. Null locations become an empty list, which leaves the center
                    // alone to guide the camera.
                    val updateCameraCallback = {
                        if (config.addressEnableLocationClustering) {
                            clusterManager.cluster()
                        }
                        autoAdjustCamera(
                            googleMap,
                            cncMapParams.locations.orEmpty().map { it.latLng },
                            cncMapParams.center,
                            isFirstCreation
                        )
                    }

                    // Waiting for layout to finish means the camera is adjusted against the map's
                    // final size.
                    setOnGlobalLayoutFinishedListener(googleMap, updateCameraCallback)
                }
            }
    }

    companion object
}
