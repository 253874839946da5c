/*
 * Renders a delivery summary card inside a SaltBox, as a column of title, subtitle and address
 * followed by two optional sections. The error banner appears only when alertMessage is non-null.
 * The instructions block appears only when deliveryInstructions is both non-null and non-empty.
 * Each optional section brings its own leading spacer, so a hidden section leaves no extra gap.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.checkout.R

@Composable
internal fun OrderDeliveryDetails(
    modifier: Modifier,
    deliveryDetails: DeliveryDetailsUiModel,
    alertMessage: String?,
) {
    // The caller's modifier is applied only to the outer box. Each inner Text uses a fresh
    // Modifier.fillMaxWidth so it stretches across the column.
    SaltBox(modifier = modifier) {
        Column(verticalArrangement = Arrangement.Top) {
            Text(
                text = deliveryDetails.title,
                style = SaltTypography.labelMedium,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(Spacing.spacing4))
            Text(
                text = deliveryDetails.subtitle.toString(),
                style = SaltTypography.subtitle,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(Spacing.spacing2))
            Text(
                text = deliveryDetails.address,
                style = SaltTypography.bodyMedium,
                modifier = Modifier.fillMaxWidth(),
            )
            // Only null hides the banner; an empty string still renders an empty error banner.
            if (alertMessage != null) {
                Spacer(modifier = Modifier.height(Spacing.spacing4))
                AlertBanner(
                    text = alertMessage,
                    status = AlertBannerStatus.Error,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textStyle = SaltTypography.bodyMedium,
                )
            }
            // isNotEmpty checks length alone, so instructions made only of spaces still render the
            // label and the blank text. Null and "" skip the whole block, including its spacers.
            deliveryDetails.deliveryInstructions?.let {
                if (it.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(Spacing.spacing4))
                    // The label comes from a string resource, while the instructions below it are
                    // shown exactly as the model holds them.
                    Text(
                        text = stringResource(R.string.delivery_details_delivery_instructions_label),
                        style = SaltTypography.subtitle,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing3))
                    Text(
                        text = it,
                        style = SaltTypography.bodyMedium,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
