/*
 * Carries the candidate addresses found for the submitted manual form to the screen.
 */
package com.renmero.mobile.android.feature.address.map.ui

import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

internal sealed class AddressMapManualFormEvent {
    data class CandidateAddressListFound(val candidates: List<GeocodedAddress>) : AddressMapManualFormEvent()
}
