/*
 * Abstracts push token submission behind a result holding Unit on success or the error.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker

import com.renmero.mobile.android.core.util.archcomponents.result.Result

internal interface PushTokenRepository {

    suspend fun submitPushToken(token: String): Result<Unit, Throwable>
}
