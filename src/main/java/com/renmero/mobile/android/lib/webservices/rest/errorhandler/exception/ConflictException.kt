/*
 * Declares an open subtype of HttpResponseException that hands the Retrofit response, JSON
 * converter factory and nullable ErrorResult unchanged to its base, so this case can be caught by
 * type.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

open class ConflictException(
    response: Response<*>,
    jsonConverterFactory: JsonConverterFactory,
    errorResult: ErrorResult?
) : HttpResponseException(response, jsonConverterFactory, errorResult)
