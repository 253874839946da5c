/*
 * Runs the delivery check as a coroutine block for AddAddressMapCandidateListViewModel, writing
 * its state and events directly. State goes to Loading, then back to Content with the same address
 * on success or on any failure other than cancellation.
 */
package com.renmero.mobile.android.feature.address.map.ui

import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class CheckDeliverabilityLambda(
    private val viewModel: AddAddressMapCandidateListViewModel,
    private val address: GeocodedAddress,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._viewState.value = CandidateListState.Loading
        // Errors from the use case, the reporter or emit all end in DeliverabilityRequestError.
        val hasError = runCatching<Unit> {
            val isDeliverable = with(viewModel) {
                deliverabilityUseCase.checkAddressDeliverability(
                    address.addressDetails.postalCode,
                    address.location,
                )
            }
            if (isDeliverable) {
                // Analytics are sent only for deliverable addresses. addressPos is one-based: the
                // first candidate gives 1, and an address not found in candidates gives -1 + 1 =
                // 0.
                viewModel.addressPageEventReporter.reportEvent(
                    buttonClicked = "selectAddress",
                    lookupIdMissing = address.isLookupIdMissing,
                    addressPos = viewModel.candidates.indexOf(address) + 1,
                    deliverable = true,
                )
                viewModel.mutableEvents.emit(CandidateListEvent.AddressIsDeliverable(address))
            } else {
                viewModel.mutableEvents.emit(CandidateListEvent.AddressIsNotDeliverable)
            }
            viewModel._viewState.value = CandidateListState.Content(address)
        }.onFailure { error ->
            if (error is CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of reporting a request
                // error.
                throw error
            }
        }.isFailure
        if (hasError) {
            viewModel.mutableEvents.emit(CandidateListEvent.DeliverabilityRequestError)
            viewModel._viewState.value = CandidateListState.Content(address)
        }
    }
}
