/*
 * Acts as an Rx Consumer for Throwables. An UndeliverableException is first unwrapped to its
 * cause. A fixed set of exception types then goes to the current thread's uncaught exception
 * handler, and any other exception is logged and recorded through CrashlyticsUtil.
 */
package com.renmero.mobile.android.core.util.rx

import androidx.compose.runtime.internal.StabilityInferred

import com.airbnb.epoxy.IllegalEpoxyUsage
import com.renmero.mobile.android.core.util.CrashlyticsUtil

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

import timber.log.Timber

@StabilityInferred(parameters = 0)
internal class RxErrorHandler(private val crashlyticsUtil: CrashlyticsUtil) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val exception = if (e is UndeliverableException) {
            // The wrapper itself is kept when it has no cause.
            e.cause ?: e
        } else {
            e
        }

        if (exception is NullPointerException ||
            exception is IllegalArgumentException ||
            exception is IllegalStateException ||
            exception is OnErrorNotImplementedException ||
            exception is IllegalEpoxyUsage
        ) {
            Timber.d(exception)
            // If the current thread has no uncaught exception handler, the exception is only
            // logged.
            Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
        } else {
            Timber.e(exception, "Undeliverable exception. Not sure what to do")
            crashlyticsUtil.recordException(exception)
        }
    }
}
