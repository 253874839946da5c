/*
 * Subclass of HttpResponseException that adds no behaviour of its own. It passes the Retrofit
 * response, the JSON converter factory and the parsed ErrorResult straight to the parent, so
 * callers can catch this case by its type.
 */
package com.renmero.mobile.android.core.common

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

@OpenForTesting
@StabilityInferred(parameters = 1)
open class LoyaltyNotAvailableException(
    response: Response<*>,
    factory: JsonConverterFactory,
    result: ErrorResult,
) : HttpResponseException(response, factory, result)
