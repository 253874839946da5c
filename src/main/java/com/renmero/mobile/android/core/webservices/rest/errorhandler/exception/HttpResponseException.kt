package com.renmero.mobile.android.core.webservices.rest.errorhandler.exception

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.rest.legacy.CloneStreamResponseBody
import com.renmero.mobile.android.core.webservices.rest.legacy.JsonConverterFactory
import com.renmero.mobile.android.core.webservices.results.ErrorResult
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

/**
 * Base class for exceptions thrown for HTTP error responses.
 */
@OpenForTesting
open class HttpResponseException(
    val response: Response<*>,
    val converterFactory: JsonConverterFactory,
    result: ErrorResult?
) : RuntimeException(response.toString() + " " + response.message()) {

    var errorCode: String? = null
    var errorMessage: String? = null

    /**
     * When result is null, errorCode and errorMessage stay null until a caller assigns them.
     */
    init {
        if (result != null) {
            errorCode = result.reason
            errorMessage = result.info
        }
    }

    /**
     * Convenience method for parsing Json contents of the response's body.
     *
     * @param clazz
     * expected class of the object that is the body of the response.
     */
    fun parseErrorBody(clazz: Class<*>): Any? {
        // Returns null when the response has no error body.
        val body = response.errorBody() ?: return null
        val converter = converterFactory.gsonFactory
            .responseBodyConverter(clazz, JsonConverterFactory.NO_ANNOTATIONS, null) as Converter<ResponseBody, *>
        return try {
            // The clone wrapper lets the same error body be parsed again by later calls.
            converter.convert(CloneStreamResponseBody(body))
        } catch (e: IOException) {
            // The IOException is rethrown unchecked, so callers need no throws clause.
            throw RuntimeException(e)
        }
    }
}
