/*
 * Declares a subtype of HttpResponseException that passes its arguments unchanged to the base and
 * requires a non-null ErrorResult; it carries the OpenForTesting annotation rather than the open
 * modifier.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

@OpenForTesting
class ThreeDSFailureException(
    response: Response<*>,
    jsonConverterFactory: JsonConverterFactory,
    errorResult: ErrorResult
) : HttpResponseException(response, jsonConverterFactory, errorResult)
