/*
 * Serves Retrofit methods declared to return Call<Result<T, Throwable>> with a ResultCallAdapter.
 * Any other return type gets null, so Retrofit asks the next factory.
 */
package com.renmero.mobile.android.lib.webservices.rest.result

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        returnType as ParameterizedType
        // Index 0 of Call<...> is the Result type; getParameterUpperBound resolves a wildcard such
        // as ? extends X to X.
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java) {
            return null
        }

        resultType as ParameterizedType
        val errorType = getParameterUpperBound(1, resultType)
        // A Result whose second type argument is not Throwable is rejected at adapter lookup
        // rather than skipped.
        if (getRawType(errorType) != Throwable::class.java) {
            throw IllegalArgumentException("Result error type ($errorType) is wrong; Throwable type must be placed in the right side like Result<T, Throwable>")
        }

        // For Call<Result<User, Throwable>>, the response type is User, and the raw class User is
        // what ResultCall compares against Unit.
        val resultArgumentType = getParameterUpperBound(0, resultType)
        val resultArgumentClass = getRawType(resultArgumentType)
        return ResultCallAdapter(resultArgumentType, resultArgumentClass)
    }
}
