/*
 * Draws the top row of the candidate list: an alert banner when the selected candidate has no
 * lookup ID, and otherwise a small spacer.
 */
package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

/**
 * With a null selection the spacer is drawn, so the warning appears only after the user picks a
 * candidate whose isLookupIdMissing is true; the spacer keeps a gap above the first candidate.
 */
@Composable
fun LazyItemScope.CandidateListBannerItem(
    address: GeocodedAddress?
) = if (address != null && address.isLookupIdMissing) {
    AlertBanner(
        text = stringResource(R.string.mapv2_screen_address_candidate_list_warning),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing7),
        status = AlertBannerStatus.Alert
    )
} else {
    Spacer(Modifier.height(Spacing.spacing4))
}
