/*
 * Draws a payment type's logo above its description, centered horizontally in a column. The logo
 * height comes from the caller, and its content description falls back to an empty string when the
 * type has no description resource. With withSuffix set, the text gets a localized suffix and a
 * theme colour; otherwise it keeps the default colour. Both text branches carry the same test tag.
 */
package com.renmero.mobile.android.lib.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.payment.R.string as strings
import com.renmero.mobile.android.lib.payment.model.PaymentMethod.Type

@Composable
internal fun PaymentMethodCard(
    modifier: Modifier = Modifier,
    height: Dp,
    paymentType: Type,
    paymentDescription: String,
    withSuffix: Boolean,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(paymentType.logo),
            contentDescription = paymentType.description?.let { stringResource(it) } ?: "",
            modifier = Modifier.height(height),
            contentScale = ContentScale.Fit,
        )

        if (withSuffix) {
            Text(
                text = "$paymentDescription - ${stringResource(strings.payment_card_suffix)}",
                modifier = Modifier.testTag(PaymentMethodCardTags.PAYMENT_METHOD_DESCRIPTION),
                style = SaltTypography.subtitle,
                color = SaltTheme.colors.saltColor03,
            )
        } else {
            // Uses the same style and tag as the suffixed branch, with no colour override.
            Text(
                text = paymentDescription,
                modifier = Modifier.testTag(PaymentMethodCardTags.PAYMENT_METHOD_DESCRIPTION),
                style = SaltTypography.subtitle,
            )
        }
    }
}
