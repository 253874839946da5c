/*
 * Implements PushTokenRepository by calling PushTokenApi and turning any thrown error into a
 * logged Failure.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import java.util.concurrent.CancellationException
import timber.log.Timber

internal class PushTokenRepositoryImpl(
    private val pushTokenApi: PushTokenApi
) : PushTokenRepository {

    override suspend fun submitPushToken(token: String) = try {
        pushTokenApi.putToken(token)
        Result.Success(Unit)
    } catch (error: Throwable) {
        // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as a
        // failed submission.
        if (error is CancellationException) {
            throw error
        }

        Timber.d(error)
        Result.Failure(error)
    }
}
