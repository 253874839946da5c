/*
 * Holds a payment method's title, its accessibility text, and two integer icon ids.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.model

internal data class PaymentMethodInfo(
    val title: String,
    val titleContentDescription: String,
    val iconId: Int,
    val iconContentDescriptionId: Int,
)
