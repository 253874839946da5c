package com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

/**
 * Sealed, so only the checkout and cart variants below are created and a when over them needs no
 * else branch; catching this base type handles both.
 */
sealed class TimeRestrictionException(
    response: Response<*>,
    jsonConverterFactory: JsonConverterFactory,
    errorResult: ErrorResult
) : HttpResponseException(response, jsonConverterFactory, errorResult) {

    /**
     * Raised for restrictions hit at checkout; open for subclassing.
     */
    open class CheckoutTimeRestrictionException(
        response: Response<*>,
        jsonConverterFactory: JsonConverterFactory,
        errorResult: ErrorResult
    ) : TimeRestrictionException(response, jsonConverterFactory, errorResult)

    /**
     * Raised for restrictions hit on the cart; open for subclassing.
     */
    open class CartTimeRestrictionException(
        response: Response<*>,
        jsonConverterFactory: JsonConverterFactory,
        errorResult: ErrorResult
    ) : TimeRestrictionException(response, jsonConverterFactory, errorResult)
}
