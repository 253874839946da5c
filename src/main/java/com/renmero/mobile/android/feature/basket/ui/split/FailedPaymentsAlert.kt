/*
 * Shows a tappable error banner for failed payments. FailedPaymentsAlert turns the FailedPayments
 * message into text with toString and wraps the callback so that a tap hands back the same
 * FailedPayments object. FailedPaymentsAlertBanner draws the AlertBanner in error status with
 * subtitle text and a chevron icon.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments

@Composable
fun FailedPaymentsAlert(
    modifier: Modifier = Modifier,
    failedPayments: FailedPayments,
    onFailedPaymentClicked: (FailedPayments) -> Unit,
) {
    FailedPaymentsAlertBanner(
        modifier = modifier,
        failedPaymentsMessage = failedPayments.message.toString(),
        onFailedPaymentClicked = {
            onFailedPaymentClicked(failedPayments)
        },
    )
}

@Composable
fun FailedPaymentsAlertBanner(
    modifier: Modifier = Modifier,
    failedPaymentsMessage: String,
    onFailedPaymentClicked: () -> Unit,
) {
    // clickable is chained after the caller's modifier, so the whole banner area reacts to the tap
    // on top of any modifiers passed in.
    AlertBanner(
        modifier = modifier
            .clickable(onClick = onFailedPaymentClicked),
        text = failedPaymentsMessage,
        textStyle = SaltTypography.subtitle,
        status = AlertBannerStatus.Error,
        icon = R.drawable.ic_chevron_mandy,
    )
}
