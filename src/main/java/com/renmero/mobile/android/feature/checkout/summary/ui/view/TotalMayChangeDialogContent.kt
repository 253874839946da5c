package com.renmero.mobile.android.feature.checkout.summary.ui.view

import androidx.compose.runtime.Composable

/**
 * The text is fixed and the acknowledge callback is empty, so tapping it changes nothing.
 */
@Suppress("TopLevelPropertyNaming")
public val totalMayChangeDialogContent: @Composable () -> Unit = {
    TotalMayChangeDialog(
        title = "Order total changes",
        description = "Your order total can be affected by substitutions or catch weight items. This can sometimes result in an additional charge which will be applied on delivery. In some cases, there may be a reduction in cost and we will automatically refund your payment method with the difference.",
        onAckButtonClick = {},
    )
}
