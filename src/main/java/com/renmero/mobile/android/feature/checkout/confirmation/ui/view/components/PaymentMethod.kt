/*
 * Renders a payment-method card with a fixed header, an optional loyalty card with an optional
 * info banner, and then the payment icon and title. PaymentMethod only passes arguments down: the
 * two loyalty strings go to PaymentCardWithAlert, and the title, description text, icon id and
 * description id go to PaymentSection. The icon and description are Android resource ids, which
 * are resolved during composition.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.order.ui.view.LoyaltyPaymentCard

@Composable
internal fun PaymentMethod(
    paymentTitle: String,
    paymentTitleContentDescription: String,
    paymentMethodIcon: Int,
    paymentMethodDescription: Int,
    modifier: Modifier = Modifier,
    loyaltyCardName: String?,
    loyaltyMessage: String?,
) {
    SaltBox(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.order_payment_method_header),
                style = SaltTypography.headline,
            )
            // Vertical spacing depends on the loyalty values: without a card name, the header is
            // followed directly by the spacer below and then the payment section.
            PaymentCardWithAlert(loyaltyCardName, loyaltyMessage)
            Spacer(modifier = Modifier.height(Spacing.spacing6()))
            PaymentSection(
                title = paymentTitle,
                titleContentDescription = paymentTitleContentDescription,
                paymentIcon = paymentMethodIcon,
                paymentDescription = paymentMethodDescription,
            )
        }
    }
}

@Composable
internal fun PaymentCardWithAlert(loyaltyCardName: String?, loyaltyMessage: String?) {
    // A null card name hides the whole loyalty block, including the banner, even when a message is
    // present; for example, a name "1,200" with a null message gives a spacer followed by the
    // card.
    loyaltyCardName?.let {
        Spacer(modifier = Modifier.height(Spacing.spacing6()))
        // The banner and its trailing spacer appear together, so the card always sits one spacer
        // below whatever comes before it.
        loyaltyMessage?.let {
            AlertBanner(
                modifier = Modifier.fillMaxWidth(),
                text = loyaltyMessage,
                status = AlertBannerStatus.Info,
            )
            Spacer(modifier = Modifier.height(Spacing.spacing6()))
        }
        // The card name string is passed as the card's points value.
        LoyaltyPaymentCard(
            modifier = Modifier.fillMaxWidth(),
            points = loyaltyCardName,
        )
    }
}

@Composable
internal fun PaymentSection(title: String, titleContentDescription: String, paymentIcon: Int, paymentDescription: Int) {
    SaltBox(Modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            Icon(
                painter = painterResource(id = paymentIcon),
                contentDescription = stringResource(id = paymentDescription),
                modifier = Modifier.height(20.dp),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.height(Spacing.spacing6()))
            Text(
                text = title,
                style = SaltTypography.subtitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .testTag("order_payment_method_title")
                    .semantics {
                        // Replaces the spoken text, so screen readers announce
                        // titleContentDescription instead of the visible, possibly truncated
                        // title.
                        contentDescription = titleContentDescription
                    },
            )
        }
    }
}
