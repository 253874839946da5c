/*
 * Sealed, so a when over these three outcomes of an address candidate lookup is exhaustive: found
 * (carrying the candidate), not found, or not deliverable.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add

import com.renmero.mobile.android.feature.address.book.domain.model.AddressCandidate

sealed class UniversalAddressFormEvent {
    data class CandidateAddressFound(val candidate: AddressCandidate) : UniversalAddressFormEvent()
    object CandidateAddressNotFound : UniversalAddressFormEvent()
    object CandidateAddressNotDeliverable : UniversalAddressFormEvent()
}
