/*
 * Shows the geocoded address candidates passed in through navigation arguments, lets the user pick
 * one with radio rows, and submits the choice through the view model. The view model is seeded
 * from the arguments when the fragment attaches. Its view state decides whether a loading screen
 * or the list is drawn and which candidate is checked. Its one-off events either navigate to the
 * confirmation screen or show a snackbar. Submission can come from the list's continue button or
 * from the hosting activity's callback, which the fragment installs while started and clears when
 * stopped.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyItemScope

@AndroidEntryPoint
class AddAddressMapCandidateListFragment : Hilt_AddAddressMapCandidateListFragment() {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment: the selection and request
     * state outlive a view recreation but not the fragment itself.
     */
    private val viewModel by viewModels<AddAddressMapCandidateListViewModel>()

    private val navArgs by navArgs<AddAddressMapCandidateListFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach, so the view model is seeded again with the same candidate
        // array each time the fragment attaches.
        viewModel.setupInitialState(navArgs.candidates)
    }

    /**
     * The list always draws the candidates from the arguments, not from the view state; the state
     * only chooses loading versus content and supplies the current selection.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            when (val viewState = viewModel.viewState.collectAsState().value) {
                is CandidateListState.Loading -> {
                    // While Loading, the content composable shows only the loading screen, so the
                    // candidates and callback passed here are not drawn.
                    AddAddressCandidateListContent(
                        isLoading = true,
                        candidates = navArgs.candidates.toList(),
                        selectedAddress = null,
                        onAddressSelect = { viewModel.onCandidateSelected(it) }
                    )
                }
                is CandidateListState.Content -> {
                    AddAddressCandidateListContent(
                        isLoading = false,
                        candidates = navArgs.candidates.toList(),
                        selectedAddress = viewState.address,
                        onAddressSelect = { viewModel.onCandidateSelected(it) }
                    )
                }
            }
        }
        // Events are collected only while the view lifecycle is at least STARTED, the default of
        // flowWithLifecycle, and the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(::handleEvent)
        }
    }

    @Composable
    private fun AddAddressCandidateListContent(
        isLoading: Boolean,
        candidates: List<GeocodedAddress>,
        selectedAddress: GeocodedAddress?,
        onAddressSelect: (GeocodedAddress) -> Unit
    ) = SaltTheme {
        if (isLoading) {
            AnnouncingLoadingScreen()
        } else {
            AddAddressCandidateList(
                candidates = candidates,
                address = selectedAddress,
                onAddressSelect = onAddressSelect
            )
        }
    }

    /**
     * Lays out one banner row, then one row per candidate, then the continue button. A candidate
     * counts as selected when it equals the current selection under ==, so a null selection leaves
     * every radio unchecked.
     */
    @Composable
    private fun AddAddressCandidateList(
        candidates: List<GeocodedAddress>,
        address: GeocodedAddress?,
        onAddressSelect: (GeocodedAddress) -> Unit
    ) = LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.salt_background_base))
            .padding(horizontal = Spacing.spacing6)
    ) {
        item {
            CandidateListBannerItem(address)
        }
        // No key is given, so rows are identified by their position in the list.
        items(candidates) { candidate ->
            candidateItem(
                address = candidate,
                selected = address == candidate,
                onAddressSelect = onAddressSelect
            )
        }
        item {
            CandidateListButtonItem(address, this@AddAddressMapCandidateListFragment)
        }
    }

    /**
     * Both the whole row and its radio button report the same candidate, so a tap anywhere on the
     * row selects it.
     */
    @Composable
    private fun candidateItem(
        address: GeocodedAddress,
        selected: Boolean,
        onAddressSelect: (GeocodedAddress) -> Unit
    ) = Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing5)
    ) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .clickable { onAddressSelect(address) }
        ) {
            RadioButton(
                selected = selected,
                onClick = { onAddressSelect(address) },
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .padding(start = Spacing.spacing6, top = Spacing.spacing6)
            )
            Column(
                modifier = Modifier.padding(start = Spacing.spacing5)
            ) {
                // The heading uses a separate string when the candidate has no lookup ID, which
                // matches the warning banner that appears once such a candidate is selected.
                Text(
                    text = stringResource(
                        if (address.isLookupIdMissing) {
                            R.string.mapv2_screen_address_candidate_list_item_label_lookup_missing
                        } else {
                            R.string.mapv2_screen_address_candidate_list_item_label
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing6),
                    style = SaltTypography.subtitle
                )
                Text(
                    text = address.address,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.spacing6),
                    style = SaltTypography.bodyMedium
                )
            }
        }
    }

    /**
     * The activity's callback points at this fragment only between onStart and onStop, so a submit
     * from the activity reaches the view model only while this screen is visible. If the host is a
     * different activity, the as? cast gives null and nothing is set.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as? AddAddressMapActivity)?.callback = { onSubmitClicked() }
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as? AddAddressMapActivity)?.callback = null
    }

    /**
     * Setting the title on each resume restores it when the user returns to this screen from a
     * later one.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AddAddressMapActivity)?.showTitle(getString(R.string.mapv2_screen_address_candidate_list_title))
    }

    /**
     * Each of the three event types maps to one outcome: navigate, show a not-deliverable message,
     * or show a request-error message.
     */
    private fun handleEvent(event: CandidateListEvent) {
        when (event) {
            is CandidateListEvent.AddressIsDeliverable -> onAddressDeliverable(event.address)
            is CandidateListEvent.AddressIsNotDeliverable -> onAddressNotDeliverable()
            is CandidateListEvent.DeliverabilityRequestError -> onDeliverabilityRequestError()
        }
    }

    /**
     * The deliverable address carried by the event becomes the argument of the confirmation
     * screen.
     */
    private fun onAddressDeliverable(address: GeocodedAddress) {
        findNavController().navigate(
            AddAddressMapCandidateListFragmentDirections.actionAddressCandidateListFragmentToAddressMapConfirmationFragment(
                address
            )
        )
    }

    private fun onAddressNotDeliverable() {
        SnackbarBuilder(requireActivity()).apply {
            setMessageResId(R.string.constraints_sheet_no_data_toast)
            show()
        }
    }

    private fun onDeliverabilityRequestError() {
        SnackbarBuilder(requireActivity()).apply {
            setMessageResId(R.string.map_checkavailability_error_text)
            show()
        }
    }

    /**
     * This is public so that the button row and the activity callback can both start a submission;
     * the view model works out what to do with the current selection.
     */
    fun onSubmitClicked() {
        viewModel.onSubmit()
    }
}

private val candidateListItemLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.address_map_candidate_list_title),
        modifier = Modifier.padding(top = Spacing.spacing6),
        style = SaltTypography.caption,
    )
}
