/*
 * Fetches the device's push token from the internal push module and submits it through
 * SubmitPushTokenUseCase as a WorkManager coroutine job on the IO dispatcher. Control passes
 * through gates in order. If push is disabled, or if the user is neither logged in nor in an
 * active promo with the launch-incentive flag on, the job ends in success without a network call.
 * A failed token fetch or a Failure from submission returns retry, so WorkManager reruns the job
 * under its backoff policy. Skip paths return success, so they do not reschedule.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.util.archcomponents.result.Result as SubmissionResult
import com.renmero.mobile.android.service.push.internal.IInternalPushModuleApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WorkManager supplies the context and parameters through assisted injection. The other
 * dependencies come from the Hilt graph.
 */
@HiltWorker
internal class CustomerPushTokenSubmissionWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val internalPushModuleApi: IInternalPushModuleApi,
    private val preferenceStore: PreferenceStore,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val submitCustomerPushTokenUseCase: SubmitPushTokenUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        if (!internalPushModuleApi.isEnabled) {
            return@withContext Result.success()
        }

        val isUserLoggedIn = preferenceStore.isLoggedIn()

        // Example: logged out, flag on and promo active proceeds to submission. Logged out with
        // the flag off skips to success, and because of short-circuiting the promo state is never
        // read.
        if (isUserLoggedIn || (isFeatureEnabledUseCase(FeatureFlag.PUSH_INCENTIVE_ON_LAUNCH) && preferenceStore.isPromoActive())) {
            // Only these two exceptions become retry. Any other exception thrown by getToken
            // escapes doWork.
            val token = try {
                internalPushModuleApi.getToken()
            } catch (e: InterruptedException) {
                return@withContext Result.retry()
            } catch (e: ExecutionException) {
                return@withContext Result.retry()
            }

            if (encryptedPreferenceStore.getLoginMethod()?.contentEquals(token) == true) {
                return@withContext Result.success()
            }

            if (encryptedPreferenceStore.getLoginMethod()?.contentEquals(token) == true) {
                return@withContext Result.success()
            }

            return@withContext when (submitCustomerPushTokenUseCase(token)) {
                is SubmissionResult.Success<*> -> Result.success()
                is SubmissionResult.Failure<*> -> Result.retry()
            }
        } else {
            return@withContext Result.success()
        }
    }
}
