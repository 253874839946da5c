/*
 * Shows the confirmation step of adding an address from the map: the chosen location on a small
 * map, an edit button, the form fields and a submit button. AddAddressConfirmationScreen remembers
 * the marker state and passes it, with the callbacks, to ConfirmationFieldsContent, which builds
 * the LazyColumn items. The fragment gives the navigation address to its view model on attach,
 * draws from viewModel.state, and finishes the host activity with the created address when an
 * AddressCreated event arrives. While the fragment is started, the host activity's callback also
 * triggers createAddress.
 */
package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyColumn
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberMarkerState
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.inputfield.TextInput
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus

@Composable
fun AddAddressConfirmationScreen(
    address: GeocodedAddress,
    fields: List<FieldState>,
    submitBtnText: String,
    onSubmit: SubmitHandler,
    onValueChange: ValueChangeHandler,
    onEditBtnClick: EditClickHandler,
) {
    // The marker state is remembered here and shared with ConfirmationDetailsItem; the position
    // given is used only when the state is first created.
    val markerState: MarkerState = rememberMarkerState(
        position = LatLng(address.location.latitude.toDouble(), address.location.longitude.toDouble()),
    )

    // Items come in a fixed order: map details, edit button, one TextInput per field, then submit.
    LazyColumn(
        modifier = Modifier.padding(horizontal = Spacing.spacing6),
        content = ConfirmationFieldsContent(
            address = address,
            fields = fields,
            submitBtnText = submitBtnText,
            onValueChange = onValueChange,
            onSubmit = onSubmit,
            markerState = markerState,
            onEditClick = onEditBtnClick,
        ),
    )
}

typealias SubmitHandler = () -> Unit

/**
 * Receives the field id and the new text, as ConfirmationFieldsContent calls it with
 * field.field.id.
 */
typealias ValueChangeHandler = (String, String) -> Unit

typealias EditClickHandler = () -> Unit

/** The map with the address, its edit button, the fields and the submit button. */
internal fun ConfirmationFieldsContent(
    address: GeocodedAddress,
    fields: List<FieldState>,
    submitBtnText: String,
    onValueChange: ValueChangeHandler,
    onSubmit: SubmitHandler,
    markerState: MarkerState,
    onEditClick: EditClickHandler,
): LazyListScope.() -> Unit = {
    item { with(ConfirmationDetailsItem(address, markerState)) { Content() } }
    item { with(EditButtonItem(onEditClick)) { Content() } }
    items(fields) { field ->
        TextInput(
            label = field.field.label,
            value = field.getValue(),
            errorMessage = field.getError(),
            isRequired = field.field.isRequired,
            editable = field.field.isEnabled,
            onValueChange = { onValueChange(field.field.id, it) },
        )
    }
    item {
        // This is the last item, so the submit button follows every field; in the fragment it
        // calls createAddress.
        SaltButton(
            modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.spacing6),
            text = submitBtnText,
            type = SaltButtonType.Primary,
            onClick = onSubmit,
        )
    }
}

/**
 * Its view model's state drives the screen and its events end the flow, and it also drives the
 * host AddAddressMapActivity's title, callback and result.
 */
@AndroidEntryPoint
class AddAddressMapConfirmationFragment : Hilt_AddAddressMapConfirmationFragment() {

    /**
     * The address argument is required; AddAddressMapConfirmationFragmentArgs.fromBundle throws if
     * it is missing or null.
     */
    private val args: AddAddressMapConfirmationFragmentArgs by navArgs()

    private val viewModel: AddAddressMapConfirmationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on each attach, before onCreateView reads viewModel.state.
        viewModel.initialize(
            address = args.address,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val state = viewModel.state

            // While loading, only the loading screen is drawn in place of the form; the dialog
            // below can still appear over either.
            if (state.loading) {
                AnnouncingLoadingScreen()
            } else {
                AddAddressConfirmationScreen(
                    address = args.address,
                    fields = state.fields,
                    submitBtnText = stringResource(R.string.feature_address_map_confirmation_title),
                    onSubmit = { viewModel.createAddress() },
                    onValueChange = viewModel::setFieldValue,
                    onEditBtnClick = { findNavController().navigateUp() },
                )
            }

            // Copied to a local so it smart-casts to a non-null String inside the dialog lambdas.
            val showOnDialog = state.showOnDialog
            if (showOnDialog != null) {
                // Both dismissing and the close button clear the message with
                // setShowOnDialog(null).
                AlertDialog(
                    onDismissRequest = { viewModel.setShowOnDialog(null) },
                    confirmButton = {
                        OutlinedButton(
                            onClick = { viewModel.setShowOnDialog(null) },
                        ) {
                            Text(text = stringResource(R.string.common_close))
                        }
                    },
                    text = { Text(text = showOnDialog, color = colorResource(R.color.colorOnSurface)) },
                )
            }
        }

        // flowWithLifecycle collects only while the view is at least started, so events are not
        // handled when the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { handleEvent(event = it) }
        }
    }

    private fun handleEvent(event: MapConfirmationEvent) {
        // For an AddressCreated event the address goes under the "_address_result" extra with
        // RESULT_OK and the activity finishes; a host of any other type is left untouched.
        when (event) {
            is MapConfirmationEvent.AddressCreated -> requireActivity()
                .let { it as? AddAddressMapActivity }
                ?.apply {
                    val resultIntent = Intent().apply { putExtra("_address_result", event.address) }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
        }
    }

    /**
     * Set on every resume, so the title is restored when this fragment returns to the front.
     */
    override fun onResume() {
        super.onResume()
        requireActivity()
            .let { it as? AddAddressMapActivity }
            ?.showTitle(getString(R.string.feature_address_map_confirmation_title))
    }

    override fun onStart() {
        super.onStart()
        // The activity's callback is bound from onStart to onStop, so it triggers createAddress
        // only while this fragment is started and drops its reference to the view model after
        // stop.
        requireActivity()
            .let { it as? AddAddressMapActivity }
            ?.callback = { viewModel.createAddress() }
    }

    override fun onStop() {
        super.onStop()
        requireActivity()
            .let { it as? AddAddressMapActivity }
            ?.callback = null
    }
}

private val outlinedButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.address_map_registration_form_address_cta),
        color = colorResource(id = R.color.textLink),
    )
}

private val alertBannerLambda: @Composable LazyItemScope.() -> Unit = {
    val s =
        stringResource(id = R.string.address_no_map_location_alternative_message)

    AlertBanner(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing5),
        text = s,
        status = AlertBannerStatus.Alert,
    )
}
