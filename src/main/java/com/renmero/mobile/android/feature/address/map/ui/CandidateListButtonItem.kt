/*
 * Draws the full-width primary continue button at the end of the candidate list and forwards its
 * clicks to the fragment's submit handler.
 */
package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

/**
 * The button is always enabled, but a click while the selection is null does nothing; only with a
 * selected address does it call onSubmitClicked.
 */
@Composable
fun LazyItemScope.CandidateListButtonItem(
    address: GeocodedAddress?,
    callback: AddAddressMapCandidateListFragment
) = SaltButton(
    text = stringResource(R.string.map_candidate_list_continue),
    type = SaltButtonType.Primary,
    onClick = { address?.let { callback.onSubmitClicked() } },
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 12.dp)
)
