/*
 * Events the confirmation screen sends to its view model: dismissing the screen and reloading.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation

internal sealed class PaymentConfirmationEvent {
    object Dismiss : PaymentConfirmationEvent()

    object Refresh : PaymentConfirmationEvent()
}
