/*
 * Holds composable lambdas that render AdditionalPaymentInfo with fixed sample text, one for each
 * layout case.
 */
package com.renmero.mobile.android.lib.instalments.ui

import androidx.compose.runtime.Composable

/**
 * Title present, with the divider left at its default of off.
 */
val depositInfoPreview: @Composable () -> Unit = {
    AdditionalPaymentInfo(
        title = "5% payment deposit",
        description = "We need to authorise your payment with a 5% deposit to comply with payment regulations. We'll take payment once your order is delivered",
        showModal = {}
    )
}

/**
 * Same content with showDivider true, adding the padded divider after the button.
 */
val depositInfoWithDividerPreview: @Composable () -> Unit = {
    AdditionalPaymentInfo(
        title = "5% payment deposit",
        description = "We need to authorise your payment with a 5% deposit to comply with payment regulations. We'll take payment once your order is delivered",
        showDivider = true,
        showModal = {}
    )
}

/**
 * A null title takes the branch that omits the heading and spacer; the button still shows, here
 * wired to a no-op.
 */
val orderTotalInfoPreview: @Composable () -> Unit = {
    AdditionalPaymentInfo(
        title = null,
        description = "Your order total may change due to any product substitutions",
        showDivider = false,
        showModal = {}
    )
}
