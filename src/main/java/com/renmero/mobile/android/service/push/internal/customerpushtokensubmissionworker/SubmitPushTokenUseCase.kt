/*
 * Submits a push token through PushTokenRepository. Only on success does it write to both
 * preference stores, and it then returns the repository's result unchanged. The worker maps that
 * result to WorkManager success or retry.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker

import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result

@OpenForTesting
internal open class SubmitPushTokenUseCase(
    private val pushTokenRepository: PushTokenRepository,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val preferenceStore: PreferenceStore,
) {

    open suspend operator fun invoke(token: String): Result<Unit, Throwable> {
        val pushTokenResult = pushTokenRepository.submitPushToken(token)

        // On Failure nothing is stored, so each retry starts from the same preference state.
        if (pushTokenResult is Result.Success<*>) {
            encryptedPreferenceStore.setRefreshToken(token)
            preferenceStore.setOneTimePushTokenReported()
        }

        return pushTokenResult
    }
}
