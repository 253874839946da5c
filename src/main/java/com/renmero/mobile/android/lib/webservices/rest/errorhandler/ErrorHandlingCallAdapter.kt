/*
 * Wraps each Call in ErrorHandlingCall before the delegate adapter converts it to the declared
 * return type, so the mapping applies whatever that type is.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler

import retrofit2.Call
import retrofit2.CallAdapter

internal class ErrorHandlingCallAdapter<R, T>(
    private val delegate: CallAdapter<R, T>,
    private val restErrorHandler: RestErrorHandler,
) : CallAdapter<R, T> by delegate {

    override fun adapt(call: Call<R>): T {
        val errorCall = ErrorHandlingCall(call, restErrorHandler)
        return delegate.adapt(errorCall)
    }
}
