package com.renmero.mobile.android.core.util.archcomponents.result

import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle

fun <T : Any> asSingle(context: CoroutineContext, block: suspend CoroutineScope.() -> Result<T, Throwable>): Single<T> =
    rxSingle(context) { // (1)
        // A Failure makes the Single emit its Throwable as an error. T is non-null because
        // rxSingle cannot emit null.
        when (val result = block()) { // (2)
            is Result.Success -> result.data // (3)
            is Result.Failure -> throw result.error
        }
    }
// (1) Starts a new coroutine in the given context
// (2) Waits for the execution of block and returns result. Wrapped in when expression, assigned to result variable
// (3) If result is success, returns data. Otherwise in case of failure, throws error

suspend fun <T : Any> Single<T>.awaitAsResult(): Result<T, Throwable> =
    try {
        Result.Success(await()) // (1)
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation stops the caller instead of
        // becoming a Failure value.
        throw cancellation // (2)
    } catch (error: Throwable) {
        Result.Failure(error) // (3)
    }
// (1) Returns the result of a single or throws an error
// (2) Rethrows the exception if it's a cancellation exception
// (3) In case of error, returns a failure result type

suspend fun <T : Any> Observable<T>.awaitFirstAsResult(): Result<T, Throwable> =
    try {
        // Only the first item is taken. An Observable that completes empty makes awaitFirst throw
        // NoSuchElementException, which is returned as a Failure.
        Result.Success(awaitFirst()) // (1)
    } catch (cancellation: CancellationException) {
        throw cancellation // (2)
    } catch (error: Throwable) {
        Result.Failure(error) // (3)
    }
// (1) Async conversion to result type for Observable. Returned when the first item is emitted
// (2) Rethrows the exception if it's a cancellation exception
// (3) In case of error, returns a failure result type
