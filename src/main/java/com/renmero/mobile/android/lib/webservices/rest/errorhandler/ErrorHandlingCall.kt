/*
 * Wraps a Retrofit Call so callers see only successful responses as responses. Non-2xx responses
 * become exceptions built by RestErrorHandler, and IOExceptions become OfflineException. Both
 * enqueue and execute apply this mapping; every other member is forwarded to the delegate.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler

import com.renmero.mobile.android.core.common.domain.model.OfflineException
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ErrorHandlingCall<R>(
    private val delegate: Call<R>,
    private val restErrorHandler: RestErrorHandler,
) : Call<R> by delegate {

    override fun enqueue(callback: Callback<R>) = delegate.enqueue(object : Callback<R> {
        // A non-2xx response goes to the caller's onFailure, so the caller's onResponse only ever
        // sees successful responses.
        override fun onResponse(call: Call<R>, response: Response<R>) {
            if (response.isSuccessful) {
                callback.onResponse(call, response)
            } else {
                callback.onFailure(call, restErrorHandler.createException(response))
            }
        }

        // Example: an IOException with a null message becomes an OfflineException with an empty
        // message. Any other throwable reaches the caller unchanged.
        override fun onFailure(call: Call<R>, throwable: Throwable) {
            val exception = when (throwable) {
                is IOException -> OfflineException(throwable.message.orEmpty())
                else -> throwable
            }
            callback.onFailure(call, exception)
        }
    })

    override fun execute(): Response<R> = try {
        val response = delegate.execute()
        if (!response.isSuccessful) {
            throw restErrorHandler.createException(response)
        } else {
            response
        }
    } catch (e: IOException) {
        throw OfflineException(e.message.orEmpty())
    }

    /**
     * Overridden so that a clone keeps the error mapping; plain delegation would return the
     * delegate's unwrapped clone.
     */
    override fun clone(): Call<R> = ErrorHandlingCall(delegate.clone(), restErrorHandler)
}
