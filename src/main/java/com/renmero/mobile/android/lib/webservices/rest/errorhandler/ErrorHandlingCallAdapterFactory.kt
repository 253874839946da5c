/*
 * Retrofit call adapter factory that adds error mapping to the adapter of every service method.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ErrorHandlingCallAdapterFactory internal constructor(private val restErrorHandler: RestErrorHandler) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Looks up the adapter that comes after this factory for the same return type and wraps
        // it, so this method never returns null.
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations)!!
        return ErrorHandlingCallAdapter(delegate, restErrorHandler)
    }
}
