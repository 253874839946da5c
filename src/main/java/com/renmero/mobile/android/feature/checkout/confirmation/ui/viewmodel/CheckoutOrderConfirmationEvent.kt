/*
 * Defines the closed set of events the checkout confirmation view model can emit; because the
 * class is sealed, a `when` over these events can be exhaustive without an else branch.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel

import android.net.Uri
import java.util.UUID

sealed class CheckoutOrderConfirmationEvent {
    object OrderEditError : CheckoutOrderConfirmationEvent()
    object StartOrderEdit : CheckoutOrderConfirmationEvent()
    object RequestOrderEdit : CheckoutOrderConfirmationEvent()
    object ContinueEditOrderDialog : CheckoutOrderConfirmationEvent()
    object ShowInAppReview : CheckoutOrderConfirmationEvent()
    object ShowNotificationsPermissionRequest : CheckoutOrderConfirmationEvent()
    /**
     * sourceEventId is nullable, so whoever handles this event must accept a missing id.
     */
    data class LaunchAdBannerDeepLink(val uri: Uri, val sourceEventId: UUID?, val title: String) : CheckoutOrderConfirmationEvent()
    data class ShowSavingsInfoWebPage(val url: String) : CheckoutOrderConfirmationEvent()
    data class ShowOrderEditDialog(val chargeTimeAtCheckout: Boolean) : CheckoutOrderConfirmationEvent()
}
