/*
 * Gives repositories a shared helper that runs a network call and then its mapping on the IO
 * dispatcher, and returns the outcome as a Result instead of throwing.
 */
package com.renmero.mobile.android.core.common.data.datasource.network

import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class RetrofitRepo(private val coroutinesDispatchers: AppCoroutinesDispatchers) {

    /**
     * Runs [request] and then [transform] on the dispatcher, wrapping failures in [Result].
     * Cancellation is logged and rethrown.
     */
    suspend fun <T, R> executeRequest(
        request: suspend () -> T,
        transform: suspend T.() -> R
    ): Result<R> = withContext(coroutinesDispatchers.ioDispatcher) {
        try {
            val response = request.invoke()
            Result.success(response.transform())
        } catch (e: CancellationException) {
            Timber.d(e)
            throw e
        } catch (e: Throwable) {
            Timber.d(e)
            Result.failure(e)
        }
    }
}
