package com.renmero.mobile.android.core.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

/**
 * Exception thrown in case of "401 Unauthorized" error, possibly containing a Json
 * body.
 */
open class UnauthorizedException(
    response: Response<*>,
    factory: JsonConverterFactory,
    result: ErrorResult?
) : HttpResponseException(response, factory, result)
