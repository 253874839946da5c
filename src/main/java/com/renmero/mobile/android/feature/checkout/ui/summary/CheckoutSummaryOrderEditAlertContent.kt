/*
 * Renders the given message in an AlertBanner with Alert status and a fixed drawable icon. The
 * text is shown exactly as passed, with no formatting.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus

class CheckoutSummaryOrderEditAlertContent internal constructor(
    private val message: String,
) {

    @Composable
    fun Content() {
        AlertBanner(
            text = message,
            status = AlertBannerStatus.Alert,
            // drawable resource id
            icon = 2131231045,
        )
    }
}
