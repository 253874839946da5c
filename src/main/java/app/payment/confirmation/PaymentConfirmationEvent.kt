/*
 * Lists the inputs the confirmation screen sends to PaymentConfirmationViewModel.handleEvent:
 * reload, navigate, or a new page-view id.
 */
package app.payment.confirmation

import java.util.UUID

sealed class PaymentConfirmationEvent {

    object ReloadEvent :  PaymentConfirmationEvent()

    object NavigateEvent : PaymentConfirmationEvent()

    data class UpdatePageViewId(val pageViewId: UUID) : PaymentConfirmationEvent()
}
