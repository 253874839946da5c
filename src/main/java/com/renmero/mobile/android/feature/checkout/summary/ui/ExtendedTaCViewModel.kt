/*
 * Holds the state of the extended terms sheet. It reads ExtendedTermsAndConditions from the saved
 * state, maps it once into ExtendedTaCState, and then updates that state in response to checkbox,
 * link, close and place-order calls. Link taps are published on linkEventState and closing on
 * eventState, and accepted tells whether the close came from a successful place order.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.checkout.summary.ui.mapper.ExtendedTaCPresentationMapper
import com.renmero.mobile.android.feature.checkout.summary.ui.model.ExtendedTaCState
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class ExtendedTaCViewModel @Inject constructor(
    extendedTaCPresentationMapper: ExtendedTaCPresentationMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableEventState: MutableStateFlow<EventState<Nothing?>> = MutableStateFlow(EventState(null))
    val eventState: StateFlow<EventState<Nothing?>> = mutableEventState.asStateFlow()

    val state: MutableState<ExtendedTaCState>

    init {
        // A missing entry under this key makes requireNotNull throw IllegalArgumentException, so
        // the view model cannot be created without it.
        val termsAndConditions: ExtendedTermsAndConditions = requireNotNull(
            value = savedStateHandle.get<ExtendedTermsAndConditions?>(
                "termsAncConditions"
            )
        ) { "terms and conditions cannot be null!" }
        val mappedTermsAndConditions = extendedTaCPresentationMapper.mapTermsAndConditions(
            extendedTermsAndConditions = termsAndConditions
        )
        state = mutableStateOf(mappedTermsAndConditions)
    }

    private val mutableLinkEventState = MutableStateFlow<EventState<String>?>(null)
    val linkEventState: StateFlow<EventState<String>?> = mutableLinkEventState.asStateFlow()

    /** Set once place order finds every required consent ticked. */
    var accepted = false
        private set

    /**
     * Sets the agree-to-all consent and every consent to the same value, optional ones included.
     */
    fun onAgreeToAllCheckChange(checked: Boolean) {
        state.value = state.value.copy(
            agreeToAllConsent = state.value.agreeToAllConsent.withChecked(checked),
            consents = state.value.consents.map { it.withChecked(checked) },
        )
    }

    fun onConsentChanged(checked: Boolean, index: Int) {
        // Only the consent at index changes; an index outside the list changes none.
        val consents = state.value.consents.mapIndexed { i, consent -> if (i == index) consent.withChecked(checked) else consent }
        state.value = state.value.copy(
            agreeToAllConsent = state.value.agreeToAllConsent.withChecked(consents.all { it.checked }),
            consents = consents,
        )
    }

    fun onLinkClicked(url: String) {
        mutableLinkEventState.value = EventState(url)
    }

    fun onCloseClick() {
        mutableEventState.value = EventState(null)
    }

    /**
     * With a required consent not ticked the sheet stays and marks them; else it closes accepted.
     */
    fun onPlaceOrderClicked() {
        // Only required consents are checked here, so unticked optional ones do not block
        // acceptance.
        if (state.value.consents.any { it.isRequired && !it.checked }) {
            // Nothing in this class clears invalidState once it is set.
            state.value = state.value.copy(invalidState = true)
        } else {
            // accepted is set before the close event is emitted, so a collector reacting to the
            // event already sees true.
            accepted = true
            mutableEventState.value = EventState(null)
        }
    }
}
