/*
 * Sends checkout requests through the checkout REST client and turns its results into domain
 * models through the mapper. The order-placing, 3DS-completion and payment-completion methods
 * share one private conversion, toCheckoutResult, which picks the domain result by the concrete
 * response subtype and records unexpected responses to crash reporting. Payment completion chains
 * into 3DS completion, so one successful call leads to a second request. Restriction, summary and
 * terms lookups return mapped data wrapped in Result, and a 400 on the summary becomes a dedicated
 * exception. The feature-flag use case is read only when a Braintree response arrives.
 */
package com.renmero.mobile.android.feature.checkout.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutCompleteDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutResultDto
import com.renmero.mobile.android.core.common.domain.model.checkout.Complete3DSDto
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.CrashlyticsUtil
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.lib.checkout.data.CheckoutBraintreeDto
import com.renmero.mobile.android.lib.checkout.data.PspWeb3DSChallengeRequestedDto
import com.renmero.mobile.android.lib.checkout.data.StartCheckoutResultDto
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions
import com.renmero.mobile.android.lib.checkout.mapper.CheckoutMapper
import com.renmero.mobile.android.lib.checkout.model.data.network.CheckoutGroupNotSetException
import com.renmero.mobile.android.lib.checkout.model.data.network.CheckoutRestClient
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository
import com.renmero.mobile.android.lib.checkout.model.payment.PaymentCompleteDto
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import java.util.UUID

@StabilityInferred(parameters = 0)
@OpenForTesting
class CheckoutRepository(
    private val mapper: CheckoutMapper,
    private val restClient: CheckoutRestClient,
    private val crashlyticsUtil: CrashlyticsUtil,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : ICheckoutRepository {
    /**
     * Held under the interface type although the constructor takes the concrete implementation,
     * and read only by the Braintree branch of toCheckoutResult.
     */
    private val featureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Checks out the order using the given payment method.
     */
    suspend fun checkoutOrder(
        method: PaymentMethod,
        order: ChecksUsedInOrder,
        correlationId: String,
    ): CheckoutResult {
        // Each payment kind fills a different set of mapper arguments: a saved method sends its
        // reference, an unsaved one none. Neither is saved by this call.
        val dto = when (method) {
            is PaymentMethod.Saved -> mapper.mapCheckoutWithPayment(
                paymentMethodUsed = method.paymentId,
                checksUsedInOrder = order,
                shouldEditPayment = false,
                braintreeComputedJson = null,
                preDekoratedPspMerchantId = null,
                paymentMethodUuid = correlationId,
            )
            is PaymentMethod.Unsaved -> mapper.mapCheckoutWithPayment(
                paymentMethodUsed = null,
                checksUsedInOrder = order,
                shouldEditPayment = false,
                braintreeComputedJson = null,
                preDekoratedPspMerchantId = null,
                paymentMethodUuid = correlationId,
            )
        }
        // Both payment kinds reach the same client call, and a failure is returned as
        // CheckoutResult.Error holding the client's throwable rather than thrown.
        return when (val result = restClient.placeOrder(dto)) {
            is Result.Success -> result.data.toCheckoutResult()
            is Result.Failure -> CheckoutResult.Error(result.error)
        }
    }

    /**
     * Places the order by its payment check, payment method and billing address references.
     */
    override suspend fun placeOrder(
        paymentCheckId: String,
        paymentMethodId: String,
        billingAddressId: String,
    ): CheckoutResult {
        // The three ids are all Strings passed by position, so swapping two of them would still
        // compile but send the wrong references.
        val dto = mapper.mapCheckout(paymentCheckId, paymentMethodId, billingAddressId)
        return when (val result = restClient.placeOrder(dto)) {
            is Result.Success -> result.data.toCheckoutResult()
            is Result.Failure -> CheckoutResult.Error(result.error)
        }
    }

    /**
     * psp names the payment provider, and resultToken is the token that provider returned.
     */
    override suspend fun completeThreeDs(psp: String, resultToken: String): CheckoutResult {
        val payloadDetail = Complete3DSDto.Complete3DSDtoDetail(resultToken)
        // The detail list always holds exactly one entry, which wraps resultToken.
        val payload = Complete3DSDto(psp, listOf(payloadDetail))
        // The response goes through toCheckoutResult, so finishing 3DS can itself return a
        // completed order, another challenge, a Braintree result or an error.
        return when (val result = restClient.completeThreeDs(payload)) {
            is Result.Success -> result.data.toCheckoutResult()
            is Result.Failure -> CheckoutResult.Error(result.error)
        }
    }

    override suspend fun completePayment(
        paramToken: String,
        nonce: String,
        pspName: String,
    ): CheckoutResult {
        // paramToken sits at the top level, while the nonce and provider name sit in the nested
        // payload.
        val dto = PaymentCompleteDto(
            paramToken = paramToken,
            payload = PaymentCompleteDto.PaymentCompletePayloadDto(
                nonce = nonce,
                pspName = pspName,
            ),
        )
        // This is a two-step flow. The result token from payment completion becomes the 3DS detail
        // value, and pspName is reused as the 3DS psp. If the first call fails, the 3DS call is
        // never made.
        return when (val result = restClient.completePayment(dto)) {
            is Result.Success -> completeThreeDs(pspName, result.data.resultToken)
            is Result.Failure -> CheckoutResult.Error(result.error)
        }
    }

    /**
     * Returns the REST client's result as is, without mapping. The checkout-start call takes no
     * idempotency key, so idempotencyKey is not sent.
     */
    override suspend fun startCheckout(
        shippingGroupType: String,
        idempotencyKey: String,
    ): Result<StartCheckoutResultDto, Throwable> =
        restClient.startCheckout(mapper.mapShippingGroupType(shippingGroupType))

    override suspend fun getCheckoutRestrictions(): Result<CheckoutRestrictions, Throwable> {
        // Unlike the order calls, failures stay in Result form, and the caller must handle the
        // throwable.
        return when (val result = restClient.getCheckoutRestrictions()) {
            is Result.Success -> Result.Success(
                mapper.mapRestrictions(result.data)
            )
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    override suspend fun getCheckoutSummary(observabilityId: UUID, paymentCheckId: String): Result<Basket, Throwable> {
        // observabilityId is forwarded unchanged to the client for this request.
        return when (val result = restClient.getCheckoutSummary(observabilityId, paymentCheckId)) {
            is Result.Success -> Result.Success(mapper.mapBasket(result.data))
            is Result.Failure -> {
                val resultError = result.error
                // Only an HttpResponseException is checked for a status code. For example, a 400
                // becomes CheckoutGroupNotSetException and drops the original error, while a 500
                // or any other kind of throwable passes through unchanged.
                val error = if (resultError is HttpResponseException && resultError.response.code() == 400) {
                    CheckoutGroupNotSetException()
                } else {
                    resultError
                }
                Result.Failure(error)
            }
        }
    }

    override suspend fun getCheckoutSummaryTerms(): Result<ExtendedTermsAndConditions, Throwable> {
        // Same shape as the restrictions lookup: success is mapped, and failure keeps the client's
        // throwable.
        return when (val result = restClient.getCheckoutSummaryTerms()) {
            is Result.Success -> Result.Success(mapper.mapTermsAndConditions(result.data))
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    /**
     * Chooses the result by the runtime subtype of the response. A subtype not listed here falls
     * to the else branch, whose message includes the response's toString.
     */
    private fun CheckoutResultDto.toCheckoutResult(): CheckoutResult {
        return when (this) {
            is CheckoutCompleteDto -> {
                // A missing isEdit counts as false, so a response without the field maps as a
                // plain, non-edit completion.
                val isEdit = this.isEdit ?: false
                mapper.mapComplete(this, isEdit)
            }
            is PspWeb3DSChallengeRequestedDto -> {
                // A challenge is mapped only when isComplete is true. Otherwise no challenge is
                // shown and the checkout fails.
                if (isComplete) {
                    mapper.mapPspWeb3DSChallenge(this)
                } else {
                    // The same exception instance is recorded to crash reporting and returned in
                    // the error, and it carries no message.
                    CheckoutResult.Error(IllegalArgumentException().also(crashlyticsUtil::recordException))
                }
            }
            is CheckoutBraintreeDto -> {
                // Both conditions must hold. With the flag off, showThreeDs is never evaluated.
                // With the flag on but pspSession or its clientToken missing, the result is an
                // error.
                if (featureEnabledUseCase.isEnabled(FeatureFlag.NATIVE_PAYMENTS) && showThreeDs()) {
                    mapper.mapBraintreeInfo(this)
                } else {
                    // As in the challenge branch, an exception with no message is both recorded
                    // and returned.
                    CheckoutResult.Error(IllegalArgumentException().also(crashlyticsUtil::recordException))
                }
            }
            else -> CheckoutResult.Error(Exception("Checkout response not supported: $this"))
        }
    }

    /**
     * Gson can leave fields unset despite the non-null types, so the Braintree sheet is only shown
     * when the response carries the param token and a session with its client token.
     */
    @Suppress("SENSELESS_COMPARISON", "UNNECESSARY_SAFE_CALL")
    private fun CheckoutBraintreeDto.showThreeDs(): Boolean =
        paramToken != null && pspSession?.clientToken != null
}
