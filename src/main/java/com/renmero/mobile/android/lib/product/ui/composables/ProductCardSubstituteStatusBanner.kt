/*
 * Shows a full-width alert banner for an order line's substitute status, using the text resource
 * carried by the status itself. ACCEPTED gets the success style and success icon; every other
 * status gets the alert style and danger icon.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.lib.product.R

/**
 * Holds no state; top padding spacing5 and bottom padding spacing3 separate the banner from what
 * is above and below it.
 */
@Composable
internal fun SubstituteStatusBanner(substituteStatus: SubstituteStatus) {
    // Style and icon are chosen by two separate checks against ACCEPTED, so they must change
    // together to stay matched.
    AlertBanner(
        modifier = Modifier
            .padding(
                top = Spacing.spacing5,
                bottom = Spacing.spacing3,
            )
            .fillMaxWidth(),
        text = stringResource(substituteStatus.textResId),
        status = if (substituteStatus == SubstituteStatus.ACCEPTED) AlertBannerStatus.Success else AlertBannerStatus.Alert,
        icon = if (substituteStatus == SubstituteStatus.ACCEPTED) R.drawable.ic_vector_success_filled else R.drawable.ic_vector_danger_filled_button,
    )
}
