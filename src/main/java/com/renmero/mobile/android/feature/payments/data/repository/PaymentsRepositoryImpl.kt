/*
 * Implements PaymentsRepository by forwarding each call to the injected PaymentsDataSource, with
 * no caching or state of its own.
 */
package com.renmero.mobile.android.feature.payments.data.repository

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.payments.data.PaymentsDataSource
import com.renmero.mobile.android.generated.dto.UpdatePaymentCompleteRequestDtoV2
import com.renmero.mobile.android.lib.payment.data.PaymentsRepository

import javax.inject.Singleton

@Singleton
@OpenForTesting
internal class PaymentsRepositoryImpl(private val remote: PaymentsDataSource) :
	PaymentsRepository {
	override fun getPaymentProviders() = remote.getPaymentProviders()

	override suspend fun selectPaymentMethod(
		orderReference: OrderReference,
		isUpdatePayment: Boolean,
		paymentMethodReference: PaymentMethodReference,
	) = remote.updateExternalPayment(orderReference, isUpdatePayment, paymentMethodReference)

	/**
	 * Despite the method name, the nonce is sent as the token of an update-payment-complete
	 * request, and the data source's result is returned unchanged.
	 */
	override suspend fun getCardFormLocation(nonce: String) =
		remote.updatePaymentComplete(UpdatePaymentCompleteRequestDtoV2(token = nonce))
}
