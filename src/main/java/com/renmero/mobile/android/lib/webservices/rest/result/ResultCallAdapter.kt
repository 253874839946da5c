/*
 * Tells Retrofit which type to convert the body into and wraps each call it creates in a
 * ResultCall, along with the raw parameter class.
 */
package com.renmero.mobile.android.lib.webservices.rest.result

import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class ResultCallAdapter(
    private val resultType: Type,
    private val paramType: Type
) : CallAdapter<Any, Any> {
    override fun responseType() = resultType

    override fun adapt(call: Call<Any>) = ResultCall<Any>(call, paramType)
}
