/*
 * Wraps a Retrofit call so its outcome reaches the caller as a successful Response whose body is a
 * Result: delegate failures, missing bodies and other throwables become Result.Failure rather than
 * error callbacks or thrown exceptions. Cancellation, timeout, request and executed-state queries
 * go straight to the wrapped call.
 */
package com.renmero.mobile.android.lib.webservices.rest.result

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Response.success
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

class ResultCall<T>(
    private val delegate: Call<Any>,
    private val paramType: Type
) : Call<Result<T, Throwable>> {
    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * The caller's callback only receives onResponse; Response.success builds a 200 response
     * around either result.
     */
    override fun enqueue(callback: Callback<Result<T, Throwable>>) {
        return delegate.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                // A transport or conversion failure from the delegate is turned into a Failure
                // instead of being forwarded to onFailure.
                val response = success<Result<T, Throwable>>(Result.Failure(throwable))
                callback.onResponse(this@ResultCall, response)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val result = try {
                    Result.Success(
                        when (paramType) {
                            // With a Unit parameter type the body is ignored and Success(Unit) is
                            // produced, so an empty body is not treated as a failure.
                            Unit::class.java -> Unit
                            else -> response.body() ?: throw Exception("Couldn't parse request body")
                        } as T
                    )
                } catch (ex: CancellationException) {
                    // Cancellation is rethrown rather than wrapped, so it propagates instead of
                    // becoming a Failure.
                    throw ex
                } catch (ex: Throwable) {
                    Result.Failure(ex)
                }

                callback.onResponse(this@ResultCall, success(result))
            }
        })
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun clone(): Call<Result<T, Throwable>> {
        // Wraps a clone of the delegate, since a Retrofit call can be executed only once, and
        // keeps the same parameter type.
        return ResultCall(delegate.clone(), paramType)
    }

    /**
     * Runs the delegate synchronously and applies the same body-to-Result mapping as enqueue; here
     * exceptions thrown by execute itself are caught by the same try and become Failure.
     */
    override fun execute(): Response<Result<T, Throwable>> = runBlocking {
        val result = try {
            // the request is always executed, even when the body is ignored
            val response = delegate.execute()
            Result.Success(
                when (paramType) {
                    Unit::class.java -> Unit
                    else -> response.body() ?: throw Exception("Couldn't parse request body")
                } as T
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Result.Failure(ex)
        }

        success(result)
    }

    override fun request(): Request {
        return delegate.request()
    }
}
