package app.checkout.payment

import android.net.Uri
import app.net.retrofit.ErrorResolver
import com.google.gson.Gson
import com.renmero.mobile.android.feature.checkout.model.CheckoutResult
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

open class CheckoutResponseHandler(
    private val gson: Gson,
    private val mapper: CheckoutDtoMappers,
    private val restClient: CheckoutApi,
    private val restErrorHandler: ErrorResolver
) {

    // Payment id of the last 3DS challenge, sent back when completing it
    private var braintreePaymentId: String? = null

    /**
     * Builds the 3DS completion request. Throws IllegalArgumentException unless the redirect URL
     * has both PaRes and MD query parameters. paymentId is the value kept from the last 202
     * response, or null if none arrived.
     */
    fun toComplete3DSDto(responseUrl: String): Complete3DSDto {
        val redirectUrl = Uri.parse(responseUrl)
        val paRes = redirectUrl?.getQueryParameter(QUERY_PARAM_PARES)
        val md = redirectUrl?.getQueryParameter(QUERY_PARAM_MD)

        if (paRes != null && md != null) {
            return Complete3DSDto(
                psp = "Datacash",
                paymentId = braintreePaymentId,
                details = listOf(Complete3DSDto.Complete3DSDtoDetail("paRes", paRes),
                    Complete3DSDto.Complete3DSDtoDetail("md", md))
            )
        }

        throw IllegalArgumentException("Redirect url should contain both PaRes and MD parameters")
    }

    /**
     * Maps the response by HTTP status: 200 is a finished order, 201 a web challenge and 202 a 3DS
     * challenge. An empty body or an unresolved error becomes ErrorResult with a bare Exception.
     */
    fun toCheckoutResult(response: Response<ResponseBody>): CheckoutResult = when (response.code()) {
        200 -> response.body()?.let { body ->
            val dto = gson.fromJson(body.string(), CheckoutCompleteDto::class.java)
            val isEditingOrder = dto.isEdit ?: false
            mapper.checkoutOrderResultFromDto(dto, isEditingOrder)
        }
        201 -> response.body()?.let { body ->
            val dto = gson.fromJson(body.string(), PspWeb3DSChallengeRequestedDto::class.java)
            CheckoutResult.PspWeb3DSChallenge(
                psp = dto.psp.orEmpty(),
                pspWebUrl = dto.pspWebUrl.orEmpty(),
                successRedirect = dto.successRedirect.orEmpty(),
                successParam = dto.successParam.orEmpty(),
                errorRedirect = dto.errorRedirect.orEmpty(),
                cancelledRedirect = dto.cancelledRedirect.orEmpty()
            )
        }
        202 -> response.body()?.let { body ->
            val dto = gson.fromJson(body.string(), Checkout3DSDto::class.java)
            // Must be stored before the challenge completes, because toComplete3DSDto sends it
            // back.
            braintreePaymentId = dto.paymentId
            mapper.mapToCheckoutResult(dto)
        }
        else -> restErrorHandler.resolve(response)?.let { CheckoutResult.ErrorResult(it) }
    } ?: CheckoutResult.ErrorResult(Exception())

    /**
     * Places the order with a saved payment method, named by its reference.
     */
    fun saved(paymentMethod: PaymentMethod.Saved): Single<CheckoutResult> =
        restClient.submitCheckout(CheckoutDto(CheckoutDto.PaymentDto(paymentMethod.reference)))
            .map(::toCheckoutResult)

    /**
     * Places the order without a saved payment method; the payment is then taken in a challenge.
     */
    fun unsaved(): Single<CheckoutResult> =
        restClient.startCheckout()
            .map(::toCheckoutResult)

    /**
     * Builds the 3DS completion request for the nonce of a Braintree verification, for the payment
     * of the last 3DS challenge.
     */
    fun toBraintreeComplete3DSDto(nonce: String): Complete3DSDto = Complete3DSDto(
        psp = "Braintree",
        paymentId = braintreePaymentId,
        details = listOf(Complete3DSDto.Complete3DSDtoDetail(key = "braintreeVerifyNonce", value = nonce))
    )

    /**
     * Sends a 3DS completion and maps the answer like a checkout response.
     */
    fun complete3DS(complete3DSDto: Complete3DSDto): Single<CheckoutResult> =
        restClient.completeThreeDs(complete3DSDto)
            .map(::toCheckoutResult)

    companion object {
        private const val QUERY_PARAM_PARES = "PaRes"
        private const val QUERY_PARAM_MD = "MD"
    }
}
