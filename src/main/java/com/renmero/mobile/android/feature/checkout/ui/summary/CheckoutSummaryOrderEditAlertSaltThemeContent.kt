/*
 * Renders CheckoutSummaryOrderEditAlertContent inside SaltTheme and passes the message through
 * unchanged, so the banner draws under that theme.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.SaltTheme

class CheckoutSummaryOrderEditAlertSaltThemeContent internal constructor(
    private val message: String,
) {

    @Composable
    fun Content() {
        SaltTheme {
            CheckoutSummaryOrderEditAlertContent(
                message = message,
            ).Content()
        }
    }
}
