/*
 * Shows the manual address form as Compose content and picks one of three screens from the view
 * model's form state: loading, an error screen with retry, or the dynamic form. A message dialog
 * can sit on top of any of them. Navigation requests come back as one-off view-model events. While
 * the fragment is started, the host activity gets a callback that submits the form.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.DynamicFormScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@AndroidEntryPoint
class AddAddressMapManualFormFragment : Hilt_AddAddressMapManualFormFragment() {

    /**
     * Scoped to this fragment, so the form state lives as long as the fragment does, not the
     * activity.
     */
    private val viewModel by viewModels<AddAddressMapManualFormViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val state = viewModel.formState.value

            // The order sets priority: if isLoading and error are both set, only the loading
            // screen shows, and the form shows only when neither is set.
            when {
                state.isLoading -> AnnouncingLoadingScreen()
                state.error != null -> DefaultEmptyOrErrorScreen(
                    modifier = Modifier.testTag("error_screen"),
                    description = state.error,
                    onAction = viewModel::onRetryAddressFormData,
                )
                else -> {
                    DynamicFormScreen(
                        modifier = Modifier.testTag("address_map_form"),
                        fieldsStates = state.form,
                        submitButtonText = stringResource(R.string.add_address_map_save),
                        onValueChange = viewModel::onUserChangedFormValue,
                        onSubmit = viewModel::onSubmitAddressForm,
                        onAction = null,
                    )
                }
            }

            // Declared after the screen branch, so the dialog overlays whichever screen is
            // showing. It stays up for as long as showOnDialog is non-null.
            val onDialog = state.showOnDialog
            if (onDialog != null) {
                // Dismissing the dialog and tapping OK both call the same handler, so the view
                // model sees a single outcome for either route.
                AlertDialog(
                    onDismissRequest = viewModel::onAddressNotFoundHasBeenShown,
                    confirmButton = {
                        OutlinedButton(
                            onClick = viewModel::onAddressNotFoundHasBeenShown,
                            border = null,
                            content = { Text(text = stringResource(android.R.string.ok)) },
                        )
                    },
                    text = {
                        Text(
                            text = onDialog,
                            color = colorResource(id = R.color.colorOnSurface),
                        )
                    },
                )
            }
        }

        // Observed with viewLifecycleOwner, so the observer goes away with the view rather than
        // with the fragment.
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is AddressMapManualFormEvent.CandidateAddressListFound -> {
                        // Directions take an array, so the candidate list is converted here; the
                        // destination receives it as a Parcelable array.
                        findNavController().navigate(
                            AddAddressMapManualFormFragmentDirections.actionManualFormFragmentToAddressCandidateListFragment(
                                candidates = event.candidates.toTypedArray(),
                            ),
                        )
                    }
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()

        // The safe cast means no title is set when another activity hosts this fragment.
        val activity = requireActivity() as? AddAddressMapActivity
        activity?.showTitle(getString(R.string.address_details_title))
    }

    /**
     * Paired with onStop: the activity can trigger a submit only between start and stop, and never
     * holds a lambda pointing at a stopped fragment's view model.
     */
    override fun onStart() {
        super.onStart()

        (requireActivity() as? AddAddressMapActivity)?.callback = { viewModel.onSubmitAddressForm() }
    }

    override fun onStop() {
        super.onStop()

        (requireActivity() as? AddAddressMapActivity)?.callback = null
    }
}

private val manualFormButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.address_map_registration_form_address_cta),
        color = colorResource(id = R.color.textLink),
    )
}
