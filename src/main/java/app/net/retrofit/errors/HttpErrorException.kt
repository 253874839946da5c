/*
 * Adds nothing to ApiError and passes its three arguments straight through. The class stays open
 * for subclassing.
 */
package app.net.retrofit.errors

import app.network.convert.GsonConverterHolder
import app.response.ErrorResponse
import retrofit2.Response

open class HttpErrorException(response: Response<*>, converterFactory: GsonConverterHolder, errorResult: ErrorResponse) : ApiError(response, converterFactory, errorResult)
