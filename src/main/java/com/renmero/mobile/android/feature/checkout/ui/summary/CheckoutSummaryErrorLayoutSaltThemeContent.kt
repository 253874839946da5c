/*
 * Puts the checkout summary error layout inside SaltTheme. It passes messageResId and activity
 * unchanged to CheckoutSummaryErrorLayoutContent and renders its Content within the theme.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.SaltTheme

class CheckoutSummaryErrorLayoutSaltThemeContent internal constructor(
    private val messageResId: Int,
    private val activity: CheckoutSummaryActivity,
) {

    @Composable
    fun Content() {
        SaltTheme {
            CheckoutSummaryErrorLayoutContent(
                messageResId = messageResId,
                activity = activity,
            ).Content()
        }
    }
}
