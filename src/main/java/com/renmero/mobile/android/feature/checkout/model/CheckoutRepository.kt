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

/**
 * Repository for checkout. It turns network DTOs into domain results and never throws on a failed
 * request.
 */
@StabilityInferred(parameters = 0)
@OpenForTesting
class CheckoutRepository(
    private val mapper: CheckoutMapper,
    private val restClient: CheckoutRestClient,
    private val crashlyticsUtil: CrashlyticsUtil,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : ICheckoutRepository {
    /**
     * Stored under the interface type, although the constructor requires the concrete
     * implementation.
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
        // Each payment kind fills a different set of mapper arguments. For Selector, a null
        // savePayment defaults to true, so the payment is saved unless it is explicitly declined.
        val dto = when (method) {
            is PaymentMethod.Saved -> mapper.mapCheckoutWithPayment(
                savedPaymentId = method.paymentId,
                order = order,
                correlationId = correlationId,
            )
            is PaymentMethod.Unsaved -> mapper.mapCheckoutWithPayment(
                order = order,
                correlationId = correlationId,
            )
            is PaymentMethod.External -> mapper.mapCheckoutWithPayment(
                order = order,
                savePayment = method.googlePay,
                correlationId = correlationId,
            )
            is PaymentMethod.Financing -> mapper.mapCheckoutWithPayment(
                order = order,
                financingId = method.financingId,
                financingPaymentId = method.paymentId,
                correlationId = correlationId,
            )
            is PaymentMethod.Selector -> mapper.mapCheckoutWithPayment(
                order = order,
                savePayment = method.savePayment ?: true,
                financingId = method.financingId,
                financingPaymentId = method.paymentId,
                correlationId = correlationId,
            )
        }
        // Network failures are returned as CheckoutResult.Error rather than thrown, so callers
        // must branch on the result type.
        return when (val result = restClient.placeOrder(dto)) {
            is Result.Success -> result.data.toCheckoutResult()
            is Result.Failure -> CheckoutResult.Error(result.error)
        }
    }

    /**
     * Checks out the order by its checkout, group and payment references.
     */
    override suspend fun checkoutOrder(
        checkoutId: String,
        groupId: String,
        paymentRef: String,
    ): CheckoutResult {
        val dto = mapper.mapCheckout(checkoutId, groupId, paymentRef)
        return when (val result = restClient.placeOrder(dto)) {
            is Result.Success -> result.data.toCheckoutResult()
            is Result.Failure -> CheckoutResult.Error(result.error)
        }
    }

    override suspend fun complete3DSChallenge(checkoutId: String, detailId: String): CheckoutResult {
        val payloadDetail = Complete3DSDto.Complete3DSDtoDetail(detailId)
        // The 3DS completion payload always carries exactly one detail.
        val payload = Complete3DSDto(checkoutId, listOf(payloadDetail))
        return when (val result = restClient.completeThreeDs(payload)) {
            is Result.Success -> result.data.toCheckoutResult()
            is Result.Failure -> CheckoutResult.Error(result.error)
        }
    }

    override suspend fun completeBraintreePayment(
        paymentId: String,
        paymentToken: String,
        payloadId: String,
    ): CheckoutResult {
        val dto = PaymentCompleteDto(
            paymentId = paymentId,
            payload = PaymentCompleteDto.PaymentCompletePayloadDto(
                token = paymentToken,
                checkoutId = payloadId,
            ),
        )
        // This is a two-step flow. The result token from payment completion becomes the 3DS detail
        // ID, and payloadId is reused as the checkout ID. If the first call fails, the 3DS call is
        // never made.
        return when (val result = restClient.completePayment(dto)) {
            is Result.Success -> complete3DSChallenge(payloadId, result.data.resultToken)
            is Result.Failure -> CheckoutResult.Error(result.error)
        }
    }

    /**
     * Returns the REST client's result as is, without mapping.
     */
    override suspend fun setShippingGroupType(groupType: String) =
        restClient.setShippingGroupType(mapper.mapShippingGroupType(groupType))

    override suspend fun getCheckoutRestrictions(): Result<CheckoutRestrictions> {
        return when (val result = restClient.getCheckoutRestrictions()) {
            is Result.Success -> Result.Success(
                mapper.mapRestrictions(result.data)
            )
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    override suspend fun getCheckoutSummary(checkoutId: UUID, correlationId: String): Result<Basket> {
        return when (val result = restClient.getCheckoutSummary(checkoutId, correlationId)) {
            is Result.Success -> Result.Success(mapper.mapBasket(result.data))
            is Result.Failure -> {
                val resultError = result.error
                // A 400 from the summary call is reported as CheckoutGroupNotSetException. Any
                // other failure, including other HTTP codes, is passed through unchanged.
                val error = if (resultError is HttpResponseException && resultError.response.code() == 400) {
                    CheckoutGroupNotSetException()
                } else {
                    resultError
                }
                Result.Failure(error)
            }
        }
    }

    override suspend fun getCheckoutSummaryTerms(): Result<ExtendedTermsAndConditions> {
        return when (val result = restClient.getCheckoutSummaryTerms()) {
            is Result.Success -> Result.Success(mapper.mapTermsAndConditions(result.data))
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    /**
     * Converts every placeOrder or 3DS response into a CheckoutResult. Unsupported response
     * subtypes produce an Error whose message includes the response, and they are not recorded in
     * Crashlytics.
     */
    private fun CheckoutResultDto.toCheckoutResult(): CheckoutResult {
        return when (this) {
            is CheckoutCompleteDto -> {
                // A missing isEdit flag is treated as a new order rather than an edit.
                val isEdit = this.isEdit ?: false
                mapper.mapComplete(this, isEdit)
            }
            is PspWeb3DSChallengeRequestedDto -> {
                // A PSP web 3DS challenge is only mapped once isComplete is true. An incomplete
                // one becomes an error and is recorded in Crashlytics.
                if (isComplete) {
                    mapper.mapPspWeb3DSChallenge(this)
                } else {
                    CheckoutResult.Error(IllegalArgumentException().also(crashlyticsUtil::recordException))
                }
            }
            is CheckoutBraintreeDto -> {
                // A Braintree response is only accepted when NATIVE_PAYMENTS is on and
                // showThreeDs() holds. Otherwise it becomes an error that is also recorded in
                // Crashlytics.
                if (featureEnabledUseCase.isEnabled(FeatureFlag.NATIVE_PAYMENTS) && showThreeDs()) {
                    mapper.mapBraintreeInfo(this)
                } else {
                    CheckoutResult.Error(IllegalArgumentException().also(crashlyticsUtil::recordException))
                }
            }
            else -> CheckoutResult.Error(Exception("Checkout response not supported: $this"))
        }
    }
}
