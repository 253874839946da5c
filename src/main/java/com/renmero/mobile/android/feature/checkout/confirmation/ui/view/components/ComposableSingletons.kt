/*
 * Top-level composable lambdas, each rendering one checkout confirmation component with fixed,
 * hard-coded arguments. Apart from the order summary lambda, which reads
 * lazyComponentFactory.value when it composes, the lambdas take no input and share no state. The
 * three payment method lambdas differ only in their gift card fields, and the three order placed
 * lambdas are identical.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import com.renmero.mobile.android.feature.basket.ui.split.components.ClickLambda

/**
 * EditOrder receives ClickLambda(17) as its click handler and passes it straight to its button, so
 * a tap calls that handler.
 */
val editOrderLambda = @Composable {
    EditOrder(modifier = Modifier.padding(Spacing.spacing6), onClick = ClickLambda(17))
}

/**
 * The delivery method image is null while the store logo is set. The age label is always passed,
 * so the age-restricted notice input is never empty here.
 */
val orderDeliveryDetailsLambda = @Composable {
    OrderDeliveryDetails (
        modifier = Modifier
            .fillMaxWidth(),
        deliveryDetails = DeliveryDetailsUiModel(
            retailerName = "Example Grocer",
            deliveryAddress = "Home - 1 Sample Lane, Exampleton, AB1 2CD, United Kingdom",
            deliverySlot = "Mon 08 Feb 10:00 - 11:00",
            deliveryActionLabel = "Change delivery",
            deliveryMethodImage = null,
            addressAlias = "Flat 1",
            storeLogoImage = Image(
                url = "https://retailer-assets.example/cms-content/logo.jpg",
                description = "description",
            ),
        ),
        minimumAgeLabel = "You have some age-restricted products in you order and you might be asked for ID.",
        )
}

val orderReferenceLambda = @Composable {
    OrderReference(modifier = Modifier.padding(Spacing.spacing6))
}

/**
 * lazyComponentFactory.value is read each time this lambda composes, not once when the value is
 * created. The alcoholic state is fixed to unselected.
 */
val orderSummaryContentLambda = @Composable {
    OrderSummaryWidget(
        lazyComponentFactory = lazyComponentFactory.value,
        isAlcoholicStateSelected = false,
        splitViewNavigatorCallback = ClickLambda(18),
    )
}

/**
 * This is the base payment case, with neither a gift card balance nor a gift card message.
 */
val paymentMethodLambda1 = @Composable {
    PaymentMethod(
        title = "payer@shop.example",
        renderedAccountName = "payer@shop.example",
        image = R.drawable.logo_paypal,
        imageDescription = R.string.salt_psps_icon_cd,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        giftCardBalance = null,
        giftCardMessage = null,
    )
}

/**
 * The balance is formatted through stringResource with the amount as its format argument. That
 * call needs a composition, which is why it sits inside the composable lambda and is not computed
 * beforehand.
 */
val paymentMethodLambda2 = @Composable {
    PaymentMethod(
        title = "payer@shop.example",
        renderedAccountName = "payer@shop.example",
        image = R.drawable.logo_paypal,
        imageDescription = R.string.salt_psps_icon_cd,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        giftCardBalance = stringResource(id = R.string.payment_order_summary_waon_balance_label, "¥ 1.000"),
        giftCardMessage = null,
    )
}

/**
 * Same as the balance case, but it also sets a gift card message, so both gift card fields are
 * non-null.
 */
val paymentMethodLambda3 = @Composable {
    PaymentMethod(
        title = "payer@shop.example",
        renderedAccountName = "payer@shop.example",
        image = R.drawable.logo_paypal,
        imageDescription = R.string.salt_psps_icon_cd,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        giftCardBalance = stringResource(id = R.string.payment_order_summary_waon_balance_label, "¥ 1.000"),
        giftCardMessage = "Waon message",
    )
}

/**
 * Each order placed lambda passes the empty Modifier, so OrderPlaced gets no extra padding or size
 * constraints.
 */
val orderPlacedLambda1 = @Composable {
    OrderPlaced(Modifier)
}

val orderPlacedLambda2 = @Composable {
    OrderPlaced(Modifier)
}

val orderPlacedLambda3 = @Composable {
    OrderPlaced(Modifier)
}
