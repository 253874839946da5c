/*
 * Turns an unsuccessful Retrofit response into a typed HttpResponseException. createException
 * parses the error body into an ErrorResult with a converter built at construction. It then picks
 * the exception class by HTTP status code and, for some codes, by the result's reason string.
 * Every exception receives the rebuilt response, the converter factory and the parsed result,
 * which may be null.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler

import com.renmero.mobile.android.core.common.LoyaltyNotAvailableException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.BadRequestException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.PreconditionFailedException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.UnauthorizedException
import com.renmero.mobile.android.core.webservices.rest.legacy.CloneStreamResponseBody
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.ConflictException
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.InsufficientSpaceOnResourceException
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.InvalidPathException
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.SlotNotDeliverableException
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.ThreeDSFailureException
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.TimeRestrictionException
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import timber.log.Timber

internal class RestErrorHandler(
    private val converterFactory: JsonConverterFactory,
) {

    /**
     * Built once per handler from the JSON factory's Gson converter for ErrorResult. The cast is
     * unchecked because responseBodyConverter returns a converter with an unknown result type.
     */
    @Suppress("UNCHECKED_CAST")
    private val errorConverter: Converter<ResponseBody, ErrorResult> =
        converterFactory.gsonFactory.responseBodyConverter(
            ErrorResult::class.java,
            JsonConverterFactory.NO_ANNOTATIONS,
            null,
        ) as Converter<ResponseBody, ErrorResult>

    /**
     * A body that fails to parse never makes this throw. The parse failure only leaves errorResult
     * null, and each reason-based branch then falls to its default class. Example: a 400 whose
     * body is not valid JSON yields a BadRequestException with a null result.
     */
    fun createException(response: Response<*>): HttpResponseException {
        // Wraps the error body in CloneStreamResponseBody and rebuilds an error response around it
        // with the original raw response. Parsing and every exception below use responseCopy
        // rather than response.
        val errorBodyCopy = CloneStreamResponseBody(response.errorBody())
        val responseCopy = Response.error<Any>(errorBodyCopy, response.raw())
        val errorResult = try {
            // The status code is written onto the result only when conversion returns a non-null
            // ErrorResult.
            errorConverter.convert(responseCopy.errorBody()!!)?.also {
                it.code = responseCopy.code()
            }
        } catch (e: Exception) {
            // IOException and RuntimeException are logged and turned into a null result. Any other
            // exception is rethrown out of createException.
            @Suppress("TooGenericExceptionCaught")
            val usefulExcpt = when (e) {
                is IOException, is RuntimeException -> e
                else -> throw e
            }

            Timber.w(usefulExcpt, "Response %s doesn't contain valid ErrorResult", responseCopy)
            null
        }
        // Codes not listed here, such as 500, reach the last branch. There, reason
        // LOYALTY_NOT_AVAILABLE gives LoyaltyNotAvailableException, and any other reason,
        // including a null result, gives the plain HttpResponseException.
        return when (responseCopy.code()) {
            // For a 400, three reason strings select specific classes; for example,
            // THREE_D_SECURE_FAILURE gives ThreeDSFailureException. Any other reason gives
            // BadRequestException.
            HttpURLConnection.HTTP_BAD_REQUEST -> when (errorResult?.reason) {
                "CART_TIME_RESTRICTION_UNSATISFIED" ->
                    TimeRestrictionException.CartTimeRestrictionException(
                        response = responseCopy,
                        converterFactory,
                        errorResult,
                    )

                "THREE_D_SECURE_FAILURE" ->
                    ThreeDSFailureException(response = responseCopy, converterFactory, errorResult)

                "CHECKOUT_TIME_RESTRICTION_UNSATISFIED" ->
                    TimeRestrictionException.CheckoutTimeRestrictionException(
                        response = responseCopy,
                        converterFactory,
                        errorResult,
                    )

                else -> BadRequestException(response = responseCopy, converterFactory, errorResult)
            }

            // A 401 with reason AUTH_INVALID_PATH gives InvalidPathException; otherwise it gives
            // UnauthorizedException.
            HttpURLConnection.HTTP_UNAUTHORIZED -> when (errorResult?.reason) {
                "AUTH_INVALID_PATH" ->
                    InvalidPathException(response = responseCopy, converterFactory, errorResult)

                else -> UnauthorizedException(response = responseCopy, converterFactory, errorResult)
            }

            // Codes 404, 409, 419 and 503 map to their classes by code alone, and the reason is
            // ignored.
            HttpURLConnection.HTTP_NOT_FOUND ->
                NotFoundException(response = responseCopy, converterFactory, errorResult)

            HttpURLConnection.HTTP_CONFLICT ->
                ConflictException(response = responseCopy, converterFactory, errorResult)

            // A 412 is split by reason like a 400, but only SLOT_NOT_DELIVERABLE gets its own
            // class.
            HttpURLConnection.HTTP_PRECON_FAILED -> when (errorResult?.reason) {
                "SLOT_NOT_DELIVERABLE" ->
                    SlotNotDeliverableException(response = responseCopy, converterFactory, errorResult)

                else -> PreconditionFailedException(response = responseCopy, converterFactory, errorResult)
            }

            419 ->
                InsufficientSpaceOnResourceException(response = responseCopy, converterFactory, errorResult)

            HttpURLConnection.HTTP_UNAVAILABLE ->
                RocketNotRespondingException(response = responseCopy, converterFactory, errorResult)

            else -> when (errorResult?.reason) {
                "LOYALTY_NOT_AVAILABLE" ->
                    LoyaltyNotAvailableException(response = responseCopy, converterFactory, errorResult)

                else -> HttpResponseException(responseCopy, converterFactory, errorResult)
            }
        }
    }

    companion object
}
