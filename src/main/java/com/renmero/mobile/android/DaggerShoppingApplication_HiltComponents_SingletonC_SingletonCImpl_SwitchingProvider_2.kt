/*
 * Lets WorkManager build a CustomerPushTokenSubmissionWorker through assisted injection, supplying
 * the framework's context and parameters along with the components the worker needs to submit a
 * push token.
 */
package com.renmero.mobile.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.CustomerPushTokenSubmissionWorker
import com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.CustomerPushTokenSubmissionWorker_AssistedFactory

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_2(
    val provider: DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : CustomerPushTokenSubmissionWorker_AssistedFactory {
    /**
     * After the context and parameters come the token repository, a plain and an encrypted
     * preference store, the push-token API from a static helper, and feature flags. All of these
     * are obtained from the singleton component on each call, in the order the worker constructor
     * expects.
     */
    override fun create(
        context: Context,
        workerParams: WorkerParameters
    ): ListenableWorker = CustomerPushTokenSubmissionWorker(
        context,
        workerParams,
        provider.singletonCImpl.customerPushTokenRepository(),
        provider.singletonCImpl.preferenceStoreProvider.get(),
        provider.singletonCImpl.encryptedPreferenceStoreProvider.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.customerPushTokenApi(provider.singletonCImpl),
        provider.singletonCImpl.isFeatureEnabledUseCaseImpl()
    )
}
