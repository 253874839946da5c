/*
 * Tracks which geocoded candidate the user has picked and, on submit, hands the delivery check to
 * CheckDeliverabilityLambda, which writes Loading and then Content back into _viewState and emits
 * the outcome on mutableEvents. setupInitialState must run before viewState, onCandidateSelected
 * or onSubmit, because those read the lateinit fields.
 */
package com.renmero.mobile.android.feature.address.map.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.map.domain.GetAddressMapDeliverabilityUseCase
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class AddAddressMapCandidateListViewModel @Inject constructor(
    val deliverabilityUseCase: GetAddressMapDeliverabilityUseCase,
    val addressPageEventReporter: AddressPageEventReporter,
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until the current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    val mutableEvents: MutableSharedFlow<CandidateListEvent> = MutableSharedFlow()

    val events: SharedFlow<CandidateListEvent> = mutableEvents.asSharedFlow()

    lateinit var _viewState: MutableStateFlow<CandidateListState>

    lateinit var candidates: Array<GeocodedAddress>

    val viewState: StateFlow<CandidateListState> get() = _viewState

    // Called on each attach: the candidates are the screen's arguments, the selection survives.
    fun setupInitialState(candidates: Array<GeocodedAddress>) {
        this.candidates = candidates
        // The guard keeps an existing selection; only the first call starts with no address.
        if (!::_viewState.isInitialized) {
            _viewState = MutableStateFlow(CandidateListState.Content(null))
        }
    }

    fun onCandidateSelected(address: GeocodedAddress) {
        _viewState.value = CandidateListState.Content(address)
    }

    // The selected address is checked for delivery; the answer comes as an event.
    fun onSubmit() {
        // A null selection or a non-Content state, such as Loading during a check, returns early,
        // so a second tap sends nothing.
        val address = (_viewState.value as? CandidateListState.Content)?.address ?: return
        viewModelScope.launch(block = CheckDeliverabilityLambda(this, address))
    }
}
