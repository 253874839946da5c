package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.runtime.Composable

/**
 * Sample card built with no arguments.
 */
val deliverySubscriptionCardLambda: @Composable () -> Unit = {
    DeliverySubscriptionCard()
}
