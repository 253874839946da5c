/*
 * Runs the map step of adding an address. A fragment passes its navigation argument into an
 * activity-scoped view model, draws that model's state with Compose, and reacts to one-off events
 * from it. User actions travel from the composables through callbacks into the view model. Results
 * come back either as new screen state, which redraws the address text and the map, or as events,
 * which the fragment turns into navigation to the confirmation screen or a snackbar. While
 * started, the fragment gives the host activity a callback that opens the info screen, and it
 * removes that callback on stop.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.util.PermissionHandler
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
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

@AndroidEntryPoint
class AddAddressMapAdjustmentFragment : Hilt_AddAddressMapAdjustmentFragment() {

    /**
     * Scoped to the activity, so this instance and its state are shared with other fragments of
     * the same activity and outlive this fragment and its view.
     */
    private val viewModel: AddAddressMapAdjustmentViewModel by activityViewModels()
    private val navArgs: AddAddressMapAdjustmentFragmentArgs by navArgs()

    @Inject lateinit var permissionHandler: PermissionHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs on every attach, including when the fragment is re-created, so the view model gets
        // the address from the navigation arguments each time.
        viewModel.onAttach(navArgs.address)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState with no initial value requires a StateFlow, and it recomposes the
                // screen each time the view model emits a new state.
                val state by viewModel.viewState.collectAsState()

                AddressAdjustmentScreen(
                    state = state,
                    onMapClick = viewModel::onMapClick,
                    onLocationBtnClick = {
                        requestLocationPermission(onGranted = viewModel::onLocationPermissionGranted)
                    },
                    onConfirmClick = { navigateToConfirmationScreen() },
                )
            }
        }

    private fun navigateToInfoScreen() {
        // Target of the activity callback installed in onStart; it navigates by destination id and
        // passes no arguments.
        findNavController().navigate(R.id.addressInfoFragment)
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as? AddAddressMapActivity)?.showTitle(getString(R.string.address_map_where_to_deliver))
    }

    override fun onStart() {
        super.onStart()

        (requireActivity() as? AddAddressMapActivity)?.callback = { navigateToInfoScreen() }
    }

    override fun onStop() {
        super.onStop()

        (requireActivity() as? AddAddressMapActivity)?.callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle stops collecting when the view falls below STARTED and starts again on
        // return, so events are not handled in the background, and the coroutine ends with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(::handleEvent)
        }
        // Asked on every view creation, so coming back to this screen repeats the request.
        requestLocationPermission(onGranted = viewModel::onLocationPermissionGranted)
    }

    /**
     * The only place this fragment moves on to confirmation: a deliverable result navigates with
     * the address carried by the event, and the other two outcomes show a snackbar and leave the
     * user on this map.
     */
    private fun handleEvent(event: MapAdjustmentEvent) {
        when (event) {
            is MapAdjustmentEvent.AddressIsDeliverable -> {
                navigateToConfirmationScreen(event.address)
            }
            is MapAdjustmentEvent.AddressIsNotDeliverable -> {
                SnackbarBuilder(requireActivity())
                    .apply { setMessageResId(R.string.address_are_you_sure) }
                    .show()
            }
            is MapAdjustmentEvent.DeliverabilityRequestError -> {
                SnackbarBuilder(requireActivity())
                    .apply { setMessageResId(R.string.address_deliverability_error) }
                    .show()
            }
        }
    }

    private fun requestLocationPermission(onGranted: () -> Unit) {
        permissionHandler.requestPermission(
            activity = requireActivity(),
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            requestCode = CHECK_ADDRESS_CONFIRMATION_PERMISSION_REQUEST_CODE,
            alreadyGrantedAction = onGranted,
        )
    }

    /**
     * Sends the address through the generated directions, which pack it into the argument Bundle
     * for the confirmation screen.
     */
    private fun navigateToConfirmationScreen(address: GeocodedAddress) {
        findNavController().navigate(
            AddAddressMapAdjustmentFragmentDirections
                .actionAddressMapAdjustmentFragmentToAddressMapConfirmationFragment(address),
        )
    }

    /**
     * Only tells the view model that placement is done; any navigation after that arrives through
     * handleEvent.
     */
    private fun navigateToConfirmationScreen() {
        viewModel.onDonePlacementButtonClick()
    }

    private companion object {

        const val CHECK_ADDRESS_CONFIRMATION_PERMISSION_REQUEST_CODE = 86843
    }
}

typealias MapClickListener = (LatLng) -> Unit

typealias ClickListener = () -> Unit

/**
 * Stateless entry point: all state comes in through state and every action leaves through the
 * three callbacks, so the fragment owns both. Loading shows a full-screen loader and Content shows
 * the map.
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

@Composable
fun AddressAdjustmentScreenContent(
        address: GeocodedAddress,
        isDeliverable: Boolean,
        onMapClick: MapClickListener,
        onLocationBtnClick: ClickListener,
        onConfirmClick: ClickListener,
) {
    // rememberMarkerState keeps its state across recompositions, so this position is used only
    // when the marker state is first created.
    val markerState =
            rememberMarkerState(position = LatLng(address.location.latitude.toDouble(), address.location.longitude.toDouble()))
    Column(
            modifier = Modifier.padding(horizontal = Spacing.spacing6).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
    ) {
        // Camera starts centred on the geocoded address
        val cameraPositionState =
                rememberCameraPositionState {
                    // Arguments are target, zoom 17, tilt 0 and bearing 0, in CameraPosition's
                    // constructor order; the location fields are converted because LatLng takes
                    // Doubles.
                    position =
                            CameraPosition(
                                    LatLng(
                                            address.location.latitude.toDouble(),
                                            address.location.longitude.toDouble(),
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
        // The my-location layer follows isDeliverable. Returning false from
        // onMyLocationButtonClick lets the map still run its default action of moving the camera
        // to the device location after onLocationBtnClick.
        GoogleMap(
                modifier =
                        Modifier.fillMaxWidth()
                                .padding(top = Spacing.spacing6)
                                .weight(1F),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(isMyLocationEnabled = isDeliverable),
                onMapClick = onMapClick,
                onMyLocationButtonClick = { onLocationBtnClick(); false },
        ) {
            // The marker is drawn where markerState places it; map taps are only reported upward
            // through onMapClick.
            Marker(
                    state = markerState,
                    icon = MapUtils.markerIcon(LocalContext.current)
            )
        }
        // Fires onConfirmClick whether or not the content is deliverable.
        SaltButton(
                modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.spacing6),
                text = stringResource(R.string.addAddress_button_confirmAddress),
                type = SaltButtonType.Primary,
                onClick = onConfirmClick
        )
    }
}
