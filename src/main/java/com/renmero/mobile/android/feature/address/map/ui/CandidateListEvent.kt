/*
 * Outcomes of a deliverability check: a deliverable address, a not-deliverable result, or a failed
 * request.
 */
package com.renmero.mobile.android.feature.address.map.ui

import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

internal sealed class CandidateListEvent {
    class AddressIsDeliverable(val address: GeocodedAddress) : CandidateListEvent()

    object AddressIsNotDeliverable : CandidateListEvent()

    object DeliverabilityRequestError : CandidateListEvent()
}
