package com.renmero.mobile.android.core.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

/**
 * Exception thrown in case of a "Not Found" error, possibly
 * containing a Json body.
 */
@OpenForTesting
open class NotFoundException(
    response: Response<*>,
    factory: JsonConverterFactory,
    result: ErrorResult?
) : HttpResponseException(response, factory, result)
