/*
 * State of the candidate list: Loading, or Content holding a GeocodedAddress that may be null.
 */
package com.renmero.mobile.android.feature.address.map.ui

internal sealed class CandidateListState {
    object Loading : com.renmero.mobile.android.feature.address.map.ui.CandidateListState()

    class Content(val address: com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress?) :
        com.renmero.mobile.android.feature.address.map.ui.CandidateListState()
}
