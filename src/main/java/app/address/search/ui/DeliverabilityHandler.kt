/*
 * Applies the result of a deliverability check for one chosen suggestion to the view model's
 * selectedAddress state, and reports it to analytics under requestId when that is enabled. A
 * deliverable address keeps its id but takes the formatted text as its name; an undeliverable one
 * becomes an error event.
 */
package app.address.search.ui

import p.a.a.a.a.e.c.addresslookup.model.AutoCompleteResult
import app.analytics.events2.AddressSelectedEvent
import app.analytics.events2.UndeliverableAddressEvent
import app.common.viewmodel.Event
import app.common.viewmodel.Resource
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import java.util.UUID

internal class DeliverabilityHandler(
    private val viewModel: AutocompleteViewModel,
    private val address: AutoCompleteResult,
    private val requestId: UUID
) : Consumer<Pair<Boolean, String>> {

    /**
     * Assigns LiveData value directly, so it must run on the main thread.
     */
    override fun accept(deliverable: Pair<Boolean, String>) {
        val (isDeliverable, formattedAddress) = deliverable
        if (isDeliverable) {
            val updatedAddress = AutoCompleteResult(name = formattedAddress, id = address.id)
            viewModel.addressLookupState.value = viewModel.addressLookupState.value?.copy(selectedAddress = Resource.Success(Event(updatedAddress)))
            if (viewModel.isAddressLookupAnalyticsEnabled) {
                // Sends the masked last successful term and the masked not-found terms joined with
                // the default ', ' separator, so ['AB1', 'CD23'] becomes '***, ****'; a null
                // lastSearchTerm is masked as an empty string.
                viewModel.analytics.trackAddressSelected(
                    AddressSelectedEvent(
                        requestId,
                        viewModel.maskPostcode(viewModel.lastSearchTerm.orEmpty()),
                        viewModel.selectedPostcodes.joinToString(transform = MaskedPostcodeMapper(viewModel))
                    )
                )
            }
        } else {
            val errorMessage = viewModel.resources.getString(R.string.address_book_address_dont_deliver)
            viewModel.addressLookupState.value = viewModel.addressLookupState.value?.copy(selectedAddress = Resource.Error(Event(errorMessage)))
            if (viewModel.isAddressLookupAnalyticsEnabled) {
                // Here the suggestion's name is masked character for character.
                viewModel.analytics.trackUndeliverableAddress(UndeliverableAddressEvent(requestId, viewModel.maskPostcode(address.name)))
            }
        }
    }
}
