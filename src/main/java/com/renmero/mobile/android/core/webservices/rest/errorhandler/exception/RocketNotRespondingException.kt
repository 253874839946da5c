/*
 * Declares an HttpResponseException subtype that adds no behaviour; its constructor passes the
 * response, converter factory and optional ErrorResult through, and the result's reason and info
 * become errorCode and errorMessage.
 */
package com.renmero.mobile.android.core.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

@OpenForTesting
open class RocketNotRespondingException(
    response: Response<*>,
    factory: JsonConverterFactory,
    result: ErrorResult?
) : HttpResponseException(response, factory, result)
