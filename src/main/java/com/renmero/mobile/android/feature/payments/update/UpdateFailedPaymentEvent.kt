/*
 * A sealed set of actions for the update-failed-payment screen, so an exhaustive when over it must
 * handle every case.
 */
package com.renmero.mobile.android.feature.payments.update

import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentState.PaymentMethod

sealed class UpdateFailedPaymentEvent {
	data class SelectPaymentMethod(val paymentMethod: PaymentMethod) : UpdateFailedPaymentEvent()

	object AddPaymentMethod : UpdateFailedPaymentEvent()

	/**
	 * Carries only the new method's reference, whereas SelectPaymentMethod carries a full listed
	 * PaymentMethod.
	 */
	data class PaymentMethodAdded(val id: PaymentMethodReference) : UpdateFailedPaymentEvent()

	object ConfirmPaymentMethod : UpdateFailedPaymentEvent()
	object UpdatePageViewId : UpdateFailedPaymentEvent()
	object Refresh : UpdateFailedPaymentEvent()
	object ThreeDSChallengeError : UpdateFailedPaymentEvent()
}
