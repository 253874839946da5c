package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.runtime.Composable

/**
 * Sample card built with an explicit null modifier and no other arguments.
 */
val deliverySubscriptionCardLambda: @Composable () -> Unit = {
    DeliverySubscriptionCard(
        modifier = null,
    )
}
