package com.renmero.mobile.android.core.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

/**
 * Exception thrown in case of "400 Bad Request", possibly containing a Json
 * body.
 */
@OpenForTesting
open class BadRequestException(
    response: Response<*>,
    factory: JsonConverterFactory,
    result: ErrorResult?
) : HttpResponseException(response, factory, result)
