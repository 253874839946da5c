/*
 * Declares an open subtype of HttpResponseException that passes its arguments unchanged to the
 * base; unlike the nullable siblings, it requires a non-null ErrorResult from whoever creates it.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import retrofit2.Response

open class SlotNotDeliverableException(
    response: Response<*>,
    jsonConverterFactory: JsonConverterFactory,
    errorResult: ErrorResult
) : HttpResponseException(response, jsonConverterFactory, errorResult)
